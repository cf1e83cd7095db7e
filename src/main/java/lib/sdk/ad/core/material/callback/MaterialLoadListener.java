/*
 * Callbacks for one lock-screen ad load: a failure with its error, or the loaded material.
 */
package lib.sdk.ad.core.material.callback;

import com.calteria.ccc.e.mediation.source.LoadMaterialError;

/** Told of a lock-screen ad load; onLoaded says whether the ad was shown. */
public interface MaterialLoadListener {
    void onLoadFailed(LoadMaterialError error);

    boolean onLoaded(Object material);
}
