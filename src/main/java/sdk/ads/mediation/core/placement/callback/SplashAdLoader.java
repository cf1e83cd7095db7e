/*
 * Declares the adapter contract: load gets an activity, a request record and a container, and
 * answers through the given AdCallback; cancel stops the adapter.
 */
package sdk.ads.mediation.core.placement.callback;

import android.app.Activity;
import android.widget.FrameLayout;

import sdk.ads.mediation.core.placement.ad.ReportInfo;

/** One ad network's splash adapter: loads the ad of a request into its container. */
public interface SplashAdLoader {
    void load(Activity activity, ReportInfo request, FrameLayout container, AdCallback callback);

    void cancel();
}
