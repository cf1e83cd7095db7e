/*
 * Listener for an app ad's download steps; the play methods carry a progress value, the others
 * none.
 */
package app.ads.sdk.core.report.callback;

/** Download and install progress of an app ad. */
public interface DownloadCallback {
    void onPlayStart(int progress);

    void onPlayProgress(int progress);

    void onPlayComplete(int progress);

    void onDownloadFinished();

    void onIdle();

    void onInstalled();
}
