/*
 * Runs the base waterfall unchanged with the default callback checks. The first successful load
 * claims the show at once. A failure shows only after all requests are counted and canShow is set.
 * A cached ad found at a batch start is shown immediately, without waiting for canShow.
 */
package ads.mediation.roll.splash;

import android.app.Activity;

import com.calteria.ccc.e.mediation.view.InnerSplashView;

import sdk.ads.mediation.core.placement.callback.AdLoaderRegistry;
import app.splash.SplashLoader;
import sdk.ads.mediation.core.placement.config.AdItem;
import sdk.ads.mediation.core.placement.ad.AdDisplay;
import sdk.ads.mediation.core.placement.ad.AdResult;

import java.util.List;
import java.util.TreeSet;

public class DefaultWaterfall extends WaterfallLoader {
    public DefaultWaterfall(TreeSet<AdResult> pendingAds,
                            String slotId,
                            Activity activity,
                            String placement,
                            List<AdItem> requests,
                            AdDisplay config,
                            long timeoutMillis,
                            InnerSplashView splashView,
                            AdLoaderRegistry adPool,
                            SplashLoader.LoadState loadState,
                            int batchInterval) {
        super(pendingAds,
                slotId,
                activity,
                placement,
                requests,
                config,
                timeoutMillis,
                splashView,
                adPool,
                loadState,
                batchInterval);
    }
}
