/*
 * Launches every configured request of an unpriced roll in one pass, at immediate priority. For
 * each item with a registered loader it fills a ReportInfo flagged unpriced, reports the launch
 * and creates a container and a RollCallback. It then posts a ShowAdTask that runs the load on the
 * main thread, and without bidding also schedules a CompleteTask after timeoutMillis. All
 * callbacks share the context's pooled ads and LoadState, and each gets the full item count as the
 * number to wait for.
 */
package ads.mediation.roll.splash;

import android.widget.FrameLayout;

import com.calteria.ccc.e.thread.Priority;

import sdk.ads.mediation.core.placement.callback.SplashAdLoader;
import app.splash.AdSourceHolder;
import sdk.ads.mediation.core.placement.config.AdItem;
import ads.sdk.core.impl.mediation.price.AdPriceInfo;
import sdk.ads.mediation.core.placement.ad.ReportInfo;
import ads.sdk.core.impl.mediation.roll.RequestTiming;
import app.report.event.AdReporter;
import ads.sdk.core.impl.feature.FeatureToggle;
import adkit.platform.sdk.internal.service.ServiceLocator;
import sdk.ads.mediation.core.util.common.AdUtils;
import ads.sdk.core.impl.task.PrioritizedTask;

public class UnpriceRollTask implements PrioritizedTask {
    public final RollContext context;

    public UnpriceRollTask(RollContext context) {
        this.context = context;
    }

    @Override
    public Priority priority() {
        return Priority.IMMEDIATE;
    }

    @Override
    public String name() {
        return "Mediation-Roll-UnPrice";
    }

    @Override
    public void run() {
        // len counts every item, including items skipped below for lack of a loader, and each
        // callback receives it as its wait count.
        final int len = context.requests.size();

        for (int i = 0; i < len; i++) {
            final AdItem requestInfo = context.requests.get(i);

            final SplashAdLoader adapter = AdSourceHolder.loaders.get(requestInfo.platform);
            // An item whose platform has no registered loader gets no report, callback or timer.
            if (adapter == null) {
                continue;
            }

            // Request detail
            final ReportInfo request = new ReportInfo();
            long now = System.currentTimeMillis();
            final RequestTiming timing = new RequestTiming();
            // Each request has its own deadline: with now 1000 and timeoutMillis 3000 it is 4000.
            // The callback compares this with the end time to set isTimeout.
            timing.deadline = now + context.timeoutMillis;
            request.requestId = AdUtils.newRequestId();
            request.platform = requestInfo.platform;
            request.unitId = requestInfo.unitId;
            request.price = requestInfo.price;
            request.style = requestInfo.style;
            request.configId = context.config.id;
            request.startTime = now;
            // Order is 1-based, so the first item reports order 1.
            request.order = i + 1;
            request.slotId = context.slotId;
            request.appId = requestInfo.appId;
            request.appKey = requestInfo.appKey;
            request.group = requestInfo.group;
            request.weight = requestInfo.weight;
            request.gameType = context.config.getParam("gametype");
            request.exceptFlag = context.config.getParam("except");
            request.configTag = context.config.tag;
            request.featureFlag = ServiceLocator.get(FeatureToggle.class).isEnabled() ? "1" : "0";
            request.category = requestInfo.category;
            request.label = requestInfo.label;
            request.placement = context.placement;
            request.level = requestInfo.level;
            request.priority = requestInfo.priority;
            request.unpriced = true;
            request.priceInfo = new AdPriceInfo(requestInfo.price,
                    requestInfo.priceType,
                    requestInfo.priceRate,
                    requestInfo.floorPrice, requestInfo.ceilingPrice);

            AdReporter.reportLaunchRequest(request);

            // Passes true to createContainer for every item, where startLoading passes
            // AdUtils.needsFullScreen for the item.
            final FrameLayout splashContainer = context.splashView.createContainer(true);
            final RollContext.RollCallback callback = new RollContext.RollCallback(request,
                    timing,
                    context.pendingAds,
                    len,
                    context.isBidding,
                    context.loadState,
                    context.adPool,
                    context.minEcpm,
                    splashContainer);

            // Load ad on the main thread
            context.mainThreadPoster.post(
                    new ShowAdTask(context, adapter, request, splashContainer, callback));

            // Timer
            if (!context.isBidding) {
                // One CompleteTask per launched request. The first one to run sets canShow, and
                // each one runs the context's timeout task if AdUtils.isReady accepts the pool at
                // that moment.
                final Runnable task = new CompleteTask(context);
                context.mainThreadPoster.postDelayed(task, context.timeoutMillis);
            }
        }
    }

}
