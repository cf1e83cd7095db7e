/*
 * Callbacks a native ad's video player fires across its life, from setup and loading through play,
 * pause and end to error, stop and click.
 */
package ad.mediation.sdk.core;

/** Events of a native ad's video. */
public interface VideoAdCallback {
    void onVideoInit();

    void onVideoLoading();

    void onVideoReady();

    void onVideoLoaded();

    void onVideoStart();

    void onVideoPause();

    void onVideoResume();

    void onVideoCompleted();

    void onVideoError();

    void onVideoStop();

    void onVideoClicked();
}
