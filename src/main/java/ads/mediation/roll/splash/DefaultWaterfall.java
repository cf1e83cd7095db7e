package ads.mediation.roll.splash;

import android.app.Activity;

import com.calteria.ccc.e.mediation.view.InnerSplashView;

import ads.sdk.core.impl.mediation.loader.AdLoaderRegistry;
import app.splash.SplashLoader;
import ads.sdk.core.impl.mediation.config.AdItem;
import ads.sdk.core.impl.mediation.roll.AdDisplay;
import ads.sdk.core.impl.mediation.roll.AdResult;

import java.util.List;
import java.util.TreeSet;

/**
 * Uses the base rules: the first success shows at once, and a batch start shows a better pooled ad
 * without waiting.
 */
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
