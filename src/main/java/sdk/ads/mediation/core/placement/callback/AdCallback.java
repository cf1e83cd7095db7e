/*
 * Declares the events an adapter reports for one request, from the load result through exposure,
 * click, completion and dismissal; onTouchIntercept alone returns a value, letting the mediation
 * claim a ready ad before it shows.
 */
package sdk.ads.mediation.core.placement.callback;

import android.view.ViewGroup;

import sdk.ads.mediation.core.placement.ad.AdResult;

/** Events of one splash request, from its adapter. */
public interface AdCallback {
    void onElapsed(long time);

    void onLoadFailed(int code, String message);

    void onLoadSuccess(ViewGroup container, AdResult result);

    void onExposed();

    void onAdClicked();

    void onAdDismissed();

    /** The ad is about to be shown in container; true when the mediation has taken it. */
    boolean onTouchIntercept(ViewGroup container, AdResult result);

    void onAdCompleted();

    void onTimeout();
}
