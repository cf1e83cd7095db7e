/*
 * An implementation receives the activity, the container and the request together, and reports
 * outcomes through SplashCallback.
 */
package sdk.ads.mediation.core.placement;

import android.app.Activity;
import android.view.ViewGroup;

import sdk.ads.mediation.core.placement.ad.AdDisplay;
import sdk.ads.mediation.core.placement.callback.SplashCallback;

/** An ad slot that loads and shows its ad into a container. */
public interface AdSource {
    void load(Activity activity, ViewGroup container, AdDisplay display, SplashCallback callback);
}
