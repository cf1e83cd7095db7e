package sdk.ads.mediation.core.placement.callback;

import android.app.Activity;
import android.widget.FrameLayout;

import sdk.ads.mediation.core.placement.ad.AdInfo2;

/** One ad network's splash adapter: loads the ad of a request into its container. */
public interface AdLoader2 {
    void load(Activity activity, AdInfo2 request, FrameLayout container, AdCallback callback);

    void cancel();
}
