/*
 * Shared inputs and the result callback for the unpriced roll, which launches every request in one
 * pass instead of in batches. UnpriceRollTask builds one RollCallback per request, all over the
 * same pooled ads and LoadState. Each callback reports its own request, offers ads above minEcpm
 * to the pool and counts itself in failCount. The callback that brings that count to the request
 * total takes the best pooled ad and posts a ShowTask through the presenter. Every display event
 * casts the registry to SplashPresenter, so the registry must be one.
 */
package ads.mediation.roll.splash;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.calteria.ccc.e.mediation.view.InnerSplashView;

import sdk.ads.mediation.core.placement.callback.AdCallback;
import sdk.ads.mediation.core.placement.callback.AdLoaderRegistry;
import app.splash.SplashLoader;
import app.splash.SplashPresenter;
import app.splash.ShowTask;
import sdk.ads.mediation.core.placement.config.AdItem;
import sdk.ads.mediation.core.placement.ad.AdDisplay;
import sdk.ads.mediation.core.placement.ad.ReportInfo;
import sdk.ads.mediation.core.placement.ad.AdResult;
import ads.sdk.core.impl.mediation.roll.RequestTiming;
import app.report.event.AdReporter;
import adkit.platform.sdk.internal.service.ServiceLocator;
import sdk.ads.mediation.core.util.common.AdUtils;
import app.ads.sdk.core.codec.EcpmParser;
import sdk.ads.mediation.core.service.MainThreadPoster;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class RollContext {
    public Activity activity;

    public List<AdItem> requests;

    public AdLoaderRegistry adPool;

    public InnerSplashView splashView;

    public String placement;

    public AdDisplay config;

    public long timeoutMillis;

    public String slotId;

    public TreeSet<AdResult> pendingAds;

    public SplashLoader.LoadState loadState;

    /**
     * When true, a success keeps the presenter timeout, tryFinish shows without waiting for
     * canShow, and UnpriceRollTask schedules no CompleteTask.
     */
    public boolean isBidding;

    /**
     * Level threshold: a loaded ad enters the pool only if its level is strictly above this.
     */
    public int minEcpm;

    /**
     * CompleteTask removes this from the poster and then runs it directly once the pooled ads are
     * ready.
     */
    public Runnable timeoutTask;

    /**
     * Resolved from ServiceLocator when the context is constructed. Every load, timer and early
     * timeout of the roll goes through it.
     */
    public MainThreadPoster mainThreadPoster = ServiceLocator.get(MainThreadPoster.class);

    public RollContext(TreeSet<AdResult> pendingAds,
                       String slotId,
                       Activity activity,
                       String placement,
                       List<AdItem> requests,
                       AdDisplay config,
                       long timeoutMillis,
                       InnerSplashView splashView,
                       AdLoaderRegistry adPool,
                       SplashLoader.LoadState loadState,
                       boolean isBidding,
                       int minEcpm,
                       Runnable timeoutTask) {
        this.pendingAds = pendingAds;
        this.slotId = slotId;
        this.activity = activity;
        this.placement = placement;
        this.requests = requests;
        this.config = config;
        this.timeoutMillis = timeoutMillis;
        this.splashView = splashView;
        this.adPool = adPool;
        this.loadState = loadState;
        this.isBidding = isBidding;
        this.minEcpm = minEcpm;
        this.timeoutTask = timeoutTask;
    }

    public static class RollCallback implements AdCallback {
        public ReportInfo request;

        public TreeSet<AdResult> candidates;

        public RequestTiming timing;

        public FrameLayout container;

        public AdLoaderRegistry registry;

        public boolean isBidding;

        public int minEcpm;

        /**
         * Number of requests the roll waits for; tryFinish compares failCount with it.
         */
        public int count;

        /**
         * LoadState shared by every callback of the roll. Its failCount, canShow and finished
         * decide when an ad is shown.
         */
        public SplashLoader.LoadState groupState;

        public RollCallback(ReportInfo request,
                            RequestTiming timing,
                            TreeSet<AdResult> ads,
                            int requestCount,
                            boolean isBidding,
                            SplashLoader.LoadState loadState,
                            AdLoaderRegistry registry,
                            int minEcpm,
                            FrameLayout splashContainer) {
            this.request = request;
            this.timing = timing;
            this.candidates = ads;
            this.count = requestCount;
            this.isBidding = isBidding;
            groupState = loadState;
            this.registry = registry;
            this.minEcpm = minEcpm;
            this.container = splashContainer;
        }

        @Override
        public void onElapsed(long time) {

        }

        @Override
        public void onLoadFailed(int code, String message) {
            this.request.endTime = System.currentTimeMillis();
            this.request.adReturn = 0;
            this.request.errorCode = code;
            this.request.errorMessage = message;
            // Marks a timeout when the request ended at or after its deadline. With deadline 4000,
            // an end at 3500 gives "0" and an end at 4000 gives "1".
            this.request.isTimeout = timing.deadline - this.request.endTime > 0 ? "0" : "1";
            AdReporter.reportFinishRequest(request, null);
            // A failure still counts toward the roll total, so the last request to finish picks
            // the ad even when it failed.
            tryFinish();
        }

        @Override
        public void onLoadSuccess(ViewGroup viewGroup, AdResult result) {
            // Without bidding, any success removes the presenter timeout; with bidding the timeout
            // stays until tryFinish.
            if (!isBidding) {
                ((SplashPresenter) registry).removeTimeout();
            }

            int cpm = ServiceLocator.get(EcpmParser.class).parseInt(result.getECPMLevel(), 0);
            // Parsing falls back to 0 on bad input, and any non-positive value becomes level 1, so
            // every loaded ad has a positive level.
            this.request.level = cpm > 0 ? cpm : 1;
            this.request.endTime = System.currentTimeMillis();
            this.request.adReturn = 1;
            this.request.isTimeout = timing.deadline - request.endTime > 0 ? "0" : "1";
            this.request.ecpmLevel = result.getECPMLevel();
            List<AdResult> loadedAds = new ArrayList<>(1);
            loadedAds.add(result);
            AdReporter.reportFinishRequest(request, loadedAds);
            result.adInfo = this.request;

            // If current show ad has timeout,
            // destroy it.
            if (groupState.finished.get()) {
                // Returning here skips tryFinish, so this late success is not counted toward the
                // roll total.
                result.setState(2);
                return;
            }

            // With minEcpm 5, levels 6 and above enter the pool. Level 5 or below gets state 1,
            // stays out of the pool and is still counted in tryFinish.
            if (this.request.level > minEcpm) {
                AdUtils.offer(candidates, result);
            } else {
                result.setState(1);
            }
            tryFinish();
        }

        @Override
        public void onExposed() {
            // The display is reported when the presenter attaches the shown ad; an exposure does
            // not end the splash.
        }

        @Override
        public void onAdClicked() {
            ((SplashPresenter) registry).onAdClick();

        }

        @Override
        public void onAdDismissed() {
            ((SplashPresenter) registry).onDismiss();
        }

        @Override
        public boolean onTouchIntercept(ViewGroup container, AdResult result) {
            ((SplashPresenter) registry).attachAd(container, result);

            return true;
        }

        @Override
        public void onAdCompleted() {
            ((SplashPresenter) registry).onDismiss();
        }

        /**
         * With bidding, the best pooled ad is shown without checking canShow or claiming finished.
         * Without bidding, canShow is set and the show needs isReady plus winning the finished
         * claim.
         */
        public final void tryFinish() {
            // Only the call whose increment reaches count goes on, so the choice is made once.
            // With count 3, the third finished request triggers it.
            if (this.groupState.failCount.incrementAndGet() != this.count) {
                return;
            }

            if (isBidding) {
                // pollBest can return null when nothing entered the pool, and ShowTask is then
                // posted with no ad.
                final AdResult ad = AdUtils.pollBest(this.candidates);
                final SplashPresenter presenter = (SplashPresenter) registry;
                presenter.removeTimeout();
                presenter.loader.mainThreadPoster.post(new ShowTask(presenter, ad, container));
            } else {
                // canShow is set before AdUtils.isReady reads it. The compareAndSet stops a second
                // show from being queued if finished was already claimed.
                this.groupState.canShow.set(true);
                if (AdUtils.isReady(this.groupState, this.candidates)
                        && groupState.finished.compareAndSet(false, true)) {
                    final AdResult ad = AdUtils.pollBest(this.candidates);
                    final SplashPresenter presenter = (SplashPresenter) registry;
                    presenter.removeTimeout();
                    presenter.loader.mainThreadPoster.post(new ShowTask(presenter, ad, container));
                }
            }
        }

        /**
         * Calls the presenter directly with no ad, not through the main-thread poster.
         */
        @Override
        public void onTimeout() {
            ((SplashPresenter) registry).show(null, null);
        }
    }
}
