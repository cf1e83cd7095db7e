/*
 * Listener for one app ad's download state, with one method per state; paused and failed also
 * carry the progress reached.
 */
package adkit.platform.sdk.internal.ad.download;

/** Download progress of an app ad, for the card's action button. */
public interface DownloadCallback {
    void onIdle();

    void onDownloadProgress(int progress);

    void onDownloadPaused(int progress);

    void onDownloadFailed(int progress);

    void onDownloadFinished();

    void onInstalled();
}
