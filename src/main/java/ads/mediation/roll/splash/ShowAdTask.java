/*
 * Wraps one adapter load so UnpriceRollTask can post it to the main thread. When run, it loads
 * into the given container with the context's activity and sends results to the RollCallback built
 * for the same request.
 */
package ads.mediation.roll.splash;

import android.widget.FrameLayout;

import sdk.ads.mediation.core.placement.callback.SplashAdLoader;
import sdk.ads.mediation.core.placement.ad.ReportInfo;

public class ShowAdTask implements Runnable {

    public final RollContext context;

    public final SplashAdLoader adapter;

    public final ReportInfo request;

    public final FrameLayout container;

    public final RollContext.RollCallback callback;

    public ShowAdTask(RollContext context, SplashAdLoader adapter, ReportInfo request, FrameLayout container,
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
