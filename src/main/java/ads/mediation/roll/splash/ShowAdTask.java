package ads.mediation.roll.splash;

import android.widget.FrameLayout;

import sdk.ads.mediation.core.placement.callback.AdLoader2;
import sdk.ads.mediation.core.placement.ad.AdInfo2;

/**
 * Wraps one adapter load so it can be posted to the main thread. Results arrive through the
 * callback.
 */
public class ShowAdTask implements Runnable {

    public final RollContext context;

    public final AdLoader2 adapter;

    public final AdInfo2 request;

    public final FrameLayout container;

    public final RollContext.RollCallback callback;

    public ShowAdTask(RollContext context, AdLoader2 adapter, AdInfo2 request, FrameLayout container,
                      RollContext.RollCallback callback) {
        this.context = context;
        this.adapter = adapter;
        this.request = request;
        this.container = container;
        this.callback = callback;
    }

    @Override
    public void run() {
        adapter.load(context.activity, request, container, callback);
    }
}
