/*
 * Loads splash ads as a waterfall, launching config items in batches of batchInterval. Each batch
 * start calls tryAcquire on loadState.lock with the timeout. onLoadFailed releases that lock when
 * a failure brings the count of registered requests back to zero. Each launch records its slot in
 * loadState.priorities, adds its loader to loadState.results and posts the load to the main thread
 * with a WaterfallCallback. The first callback to claim loadState.finished cancels the other
 * loaders and posts a ShowTask with the best pooled ad. Subclasses change when that may happen
 * through isGroupReady, isGroupLocked and shouldWaitForPrior.
 */
package ads.mediation.roll.splash;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.calteria.ccc.e.mediation.view.InnerSplashView;

import sdk.ads.mediation.core.placement.callback.AdCallback;
import sdk.ads.mediation.core.placement.callback.SplashAdLoader;
import sdk.ads.mediation.core.placement.callback.AdLoaderRegistry;
import app.splash.AdSourceHolder;
import app.splash.SplashLoader;
import app.splash.SplashPresenter;
import app.splash.ShowTask;
import sdk.ads.mediation.core.placement.config.AdItem;
import ads.sdk.core.impl.mediation.price.AdPriceInfo;
import sdk.ads.mediation.core.placement.ad.AdDisplay;
import sdk.ads.mediation.core.placement.ad.ReportInfo;
import sdk.ads.mediation.core.placement.ad.AdResult;
import ads.sdk.core.impl.mediation.roll.RequestTiming;
import app.report.event.AdReporter;
import ads.sdk.core.impl.feature.FeatureToggle;
import adkit.platform.sdk.internal.service.ServiceLocator;
import sdk.ads.mediation.core.util.common.AdUtils;
import sdk.ads.mediation.core.service.MainThreadPoster;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

public class WaterfallLoader {
    public Activity activity;

    public List<AdItem> requests;

    public AdLoaderRegistry adPool;

    public InnerSplashView splashView;

    public String placement;

    public AdDisplay config;

    public long timeoutMillis;

    public String slotId;

    /**
     * Pool of loaded ads kept in TreeSet order. Callbacks offer to it, and each show takes its
     * best entry with AdUtils.pollBest.
     */
    public TreeSet<AdResult> pendingAds;

    public SplashLoader.LoadState loadState;

    /**
     * Batch width: items 0, batchInterval, 2 * batchInterval and so on wait on loadState.lock
     * before launching.
     */
    public int batchInterval;

    /**
     * Resolved from ServiceLocator once per loader; every load is posted through it.
     */
    public MainThreadPoster mainThreadPoster = ServiceLocator.get(MainThreadPoster.class);

    public WaterfallLoader(TreeSet<AdResult> pendingAds,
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
        this.batchInterval = batchInterval;
    }

    /**
     * startLoading builds every request's callback through this, so an override can replace
     * isGroupReady and isGroupLocked for all of them.
     */
    public WaterfallCallback newCallback(ReportInfo request,
                                         SplashAdLoader adapter,
                                         RequestTiming timing,
                                         TreeSet<AdResult> pendingAds,
                                         FrameLayout splashContainer,
                                         int requestCount,
                                         int index,
                                         SplashLoader.LoadState loadState,
                                         AdLoaderRegistry adPool) {
        return new WaterfallCallback(request, adapter, timing,
                pendingAds, splashContainer, requestCount, index, loadState, adPool);
    }

    /**
     * One callback per launched request. The shared groupState.finished is claimed with
     * compareAndSet, so at most one callback queues a show this way.
     */
    public static class WaterfallCallback implements AdCallback {
        public ReportInfo request;

        public SplashAdLoader loader;

        public AdLoaderRegistry registry;

        public FrameLayout container;

        public RequestTiming timing;

        public TreeSet<AdResult> candidates;

        /**
         * Same array as loadState.priorities, shared by every callback and by startLoading.
         * recordResult writes 1 or -2 into it under a lock.
         */
        public int[] slotStates;

        /**
         * Length of slotStates, or -1 when there is no array. At -1, recordResult ignores every
         * index.
         */
        public int groupSize = -1;

        /**
         * Position of this request in the config list, used as its slot in slotStates.
         */
        public int index;

        /**
         * Number of config items; successCount must reach it before a failure can show through the
         * default path.
         */
        public int totalCount;

        public SplashLoader.LoadState groupState;

        public WaterfallCallback(ReportInfo request,
                                 SplashAdLoader loader,
                                 RequestTiming timing,
                                 TreeSet<AdResult> ads,
                                 FrameLayout splashContainer,
                                 int requestCount,
                                 int index,
                                 SplashLoader.LoadState loadState,
                                 AdLoaderRegistry registry) {
            this.request = request;
            this.loader = loader;
            this.timing = timing;
            this.candidates = ads;
            this.container = splashContainer;
            this.totalCount = requestCount;
            this.index = index;
            groupState = loadState;
            slotStates = loadState.priorities;
            this.registry = registry;

            if (slotStates != null) {
                groupSize = slotStates.length;
            }
        }

        @Override
        public void onElapsed(long time) {

        }

        @Override
        public void onLoadFailed(int code, String message) {
            // Each failure undoes one registration made by startLoading. The failure that brings
            // the counter to zero releases the lock so the next batch can start.
            if (groupState.counter.decrementAndGet() == 0) {
                groupState.lock.release();
            }
            // Recorded before the checks below so isGroupLocked already sees this slot as failed.
            recordResult(index, false);
            request.endTime = System.currentTimeMillis();
            request.adReturn = 0;
            request.errorCode = code;
            request.errorMessage = message;
            // Example: deadline 4000 and end 3500 give "0"; an end at or after 4000 gives "1".
            request.isTimeout = timing.deadline - request.endTime > 0 ? "0" : "1";
            AdReporter.reportFinishRequest(request, null);
            // Shows when every request has been counted (startLoading also counts the items it
            // skips) and canShow is set, or when the group is locked. Only the caller that flips
            // finished goes on.
            if ((groupState.successCount.incrementAndGet() == this.totalCount && groupState.canShow.get()
                    || isGroupLocked(index))
                    && groupState.finished.compareAndSet(false, true)) {
                // successCount is incremented on every failure, because it is tested before
                // isGroupLocked. Other loaders are cancelled before the show, and an empty pool
                // makes pollBest yield no ad for ShowTask.
                cancelOthers();
                showAd(AdUtils.pollBest(this.candidates), container);
            }
        }

        @Override
        public void onLoadSuccess(ViewGroup viewGroup, AdResult result) {
            ((SplashPresenter) registry).removeTimeout();
            request.endTime = System.currentTimeMillis();

            request.adReturn = 1;
            request.isTimeout = timing.deadline - request.endTime > 0 ? "0" : "1";
            request.ecpmLevel = result.getECPMLevel();

            List<AdResult> loadedAds = new ArrayList<>(1);
            loadedAds.add(result);
            AdReporter.reportFinishRequest(request, loadedAds);

            // startLoading reads ad.adInfo.level when it compares a pooled ad against later
            // items.
            result.adInfo = request;

            // Marked 1 before isGroupReady runs so subclass checks count this slot as loaded.
            recordResult(index, true);

            // The ad enters the shared pool even if it is not shown now, so a later winner can
            // still pick it.
            AdUtils.offer(candidates, result);
            if (isGroupReady(index)
                    && groupState.finished.compareAndSet(false, true)) {
                cancelOthers();
                // Shows the best pooled ad, which may be an earlier, better-ranked one rather than
                // this result, in the container the adapter passed in.
                showAd(AdUtils.pollBest(this.candidates), viewGroup);
            }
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

        @Override
        public void onTimeout() {
            // A timeout posts ShowTask with no ad and no container, without claiming finished.
            showAd(null, null);
        }

        /**
         * Removes the presenter timeout before posting ShowTask to the main thread instead of
         * showing inline. The registry must be a SplashPresenter, otherwise the cast throws.
         */
        public void showAd(final AdResult res, final ViewGroup container) {
            final SplashPresenter presenter = (SplashPresenter) registry;
            presenter.removeTimeout();
            presenter.loader.mainThreadPoster.post(
                    new ShowTask(presenter, res, container));
        }

        /**
         * Entries are compared by identity, so any other item that uses this same platform loader
         * is not cancelled either.
         */
        public final void cancelOthers() {
            for (int i = 0; i < groupState.results.size(); i++) {
                SplashAdLoader loader = groupState.results.get(i);
                if (this.loader != loader) {
                    loader.cancel();
                }
            }
        }

        public final void recordResult(int index, boolean isSuccess) {
            // An index past the array is ignored, and so is every index when there is no array.
            if (index >= groupSize) {
                return;
            }
            synchronized (slotStates) {
                int total;
                if (isSuccess) {
                    total = 1;
                } else {
                    total = -2;
                }
                // 1 marks a success and -2 a failure; startLoading writes -1 for a launched slot
                // and 1 for a skipped one.
                slotStates[index] = total;
            }
        }

        public boolean isGroupLocked(int index) {
            // Default: a failure never ends the wait early, so the show waits until every request
            // is counted and canShow is set.
            return false;
        }

        public boolean isGroupReady(int index) {
            // Default: the first success always claims the show.
            return true;
        }
    }

    public void startLoading() {
        int size = requests.size();
        if (size > 0) {
            int interval = batchInterval;
            for (int i = 0; i < size; i++) {
                // With interval 3, items 0, 3 and 6 start batches.
                if (i % interval == 0) {
                    requests.get(i).batchStart = true;
                }
            }
        }
        size = requests.size();

        // Same array the callbacks read as slotStates.
        final int[] priorities = loadState.priorities;

        for (int i = 0; i < size; i++) {
            AdItem requestInfo = requests.get(i);

            SplashAdLoader adapter = AdSourceHolder.loaders
                    .get(requestInfo.platform);
            // An item with no loader for its platform is skipped, and counted like the others.
            if (adapter == null) {
                // Counted so the successCount total of size can still be reached even though this
                // item never reports.
                loadState.successCount.incrementAndGet();
                continue;
            }

            if (requestInfo.batchStart) {
                try {
                    // Waits up to timeoutMillis for the previous batch to release the lock. The
                    // result is not checked, so the batch starts after the timeout either way.
                    loadState.lock.tryAcquire(timeoutMillis, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                }
            }

            // register
            loadState.counter.incrementAndGet();
            // Stops launching once a callback or a cached ad has claimed the show.
            if (loadState.finished.get()) {
                break;
            }
            // Registered so cancelOthers and the cached-ad path below can cancel this loader.
            loadState.results.add(adapter);

            ReportInfo request = new ReportInfo();
            long now = System.currentTimeMillis();
            final RequestTiming timing = new RequestTiming();
            // Each deadline is timeoutMillis after the request's own launch, so later batches get
            // later deadlines.
            timing.deadline = (now + this.timeoutMillis);
            request.requestId = AdUtils.newRequestId();
            request.platform = requestInfo.platform;
            request.unitId = requestInfo.unitId;
            request.price = requestInfo.price;
            request.style = requestInfo.style;
            request.configId = config.id;
            request.startTime = now;
            // 1-based order of the item in the config list.
            request.order = i + 1;
            request.slotId = this.slotId;
            request.appId = requestInfo.appId;
            request.appKey = requestInfo.appKey;
            request.group = requestInfo.group;
            request.weight = requestInfo.weight;
            request.gameType = config.getParam("gametype");
            request.exceptFlag = config.getParam("except");
            request.configTag = config.tag;
            request.featureFlag = ServiceLocator.get(FeatureToggle.class).isEnabled() ? "1" : "0";
            request.category = requestInfo.category;
            request.label = requestInfo.label;
            request.placement = placement;
            request.level = requestInfo.level;
            request.priority = requestInfo.priority;
            request.priceInfo = new AdPriceInfo(requestInfo.price,
                    requestInfo.priceType,
                    requestInfo.priceRate,
                    requestInfo.floorPrice, requestInfo.ceilingPrice);

            final FrameLayout splashContainer = splashView.createContainer(AdUtils.needsFullScreen(requestInfo));
            final WaterfallCallback callback = newCallback(request,
                    adapter,
                    timing,
                    this.pendingAds,
                    splashContainer,
                    size,
                    i,
                    loadState,
                    adPool);

            final AdResult readyAd;
            {
                // Takes the best pooled ad out to compare with this item; every branch that does
                // not show it puts it back.
                final AdResult ad = AdUtils.pollBest(this.pendingAds);
                if (ad == null) {
                    readyAd = null;
                } else {
                    // A pooled ad without adInfo ranks as level 0. A cached level 5 against item
                    // level 7 goes back to the pool and the item loads.
                    ReportInfo adRequest = ad.adInfo;
                    // The cached ad ranks below the current item, so it goes back to the pool.
                    if ((adRequest != null ? adRequest.level : 0)
                            < requestInfo.level) {
                        AdUtils.offer(this.pendingAds, ad);
                        readyAd = null;
                    } else if (!requestInfo.batchStart) {
                        // The cached ad is at least as good as this mid-batch item. The item is
                        // skipped, its registration undone and it is counted in successCount,
                        // while the ad stays pooled.
                        readyAd = null;
                        AdUtils.offer(this.pendingAds, ad);
                        loadState.counter.decrementAndGet();
                        loadState.successCount.incrementAndGet();
                        continue;
                    } else if (loadState.canShow.get()
                            || !shouldWaitForPrior()) {
                        // At a batch start, the cached ad is shown at once when canShow is set or
                        // when the subclass does not wait.
                        readyAd = ad;
                    } else {
                        // Otherwise the item is skipped like a mid-batch one, and its slot is
                        // marked 1 as if it had loaded.
                        readyAd = null;
                        AdUtils.offer(this.pendingAds, ad);
                        loadState.counter.decrementAndGet();
                        loadState.successCount.incrementAndGet();
                        priorities[i] = 1;
                        continue;
                    }
                }
            }

            if (readyAd != null) {
                // Marks the show claimed so callbacks of requests already launched fail their own
                // claim. It then cancels every other registered loader.
                loadState.finished.set(true);
                for (int j = 0; j < loadState.results.size(); j++) {
                    SplashAdLoader subLoader = loadState.results.get(j);
                    if (adapter != subLoader) {
                        subLoader.cancel();
                    }
                }
                // Shows the cached ad in the container just created for this item and launches no
                // further items.
                callback.showAd(readyAd, splashContainer);
                break;
            }

            // -1 marks the slot as launched, pending until its callback records 1 or -2.
            priorities[i] = -1;
            AdReporter.reportLaunchRequest(request);

            final SplashAdLoader realAdapter = adapter;
            // The load runs on the main thread while this loop goes on, blocking only at the next
            // batch start.
            mainThreadPoster.post(
                    new Runnable() {
                        @Override
                        public void run() {
                            realAdapter.load(activity,
                                    request,
                                    splashContainer,
                                    callback);
                        }
                    })
            ;
        }
    }

    /**
     * Base loaders show a cached ad at a batch start right away; BiddingWaterfall returns true to
     * hold it until canShow is set.
     */
    public boolean shouldWaitForPrior() {
        return false;
    }
}
