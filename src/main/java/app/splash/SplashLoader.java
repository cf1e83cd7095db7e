/*
 * Loads a splash ad for one slot. load reports the request, checks the slot's config and item
 * lists, adds a full-size InnerSplashView to the caller's group, and starts a background
 * HandlerThread whose first message runs handleMessage. handleMessage posts an overall timeout,
 * dispatches the unpriced roll items and starts a default or bidding waterfall, and all of them
 * share pendingAds, loadState and the presenter. pendingAds keeps loaded results highest level
 * first, and TimeoutTask shows the best of them or reports a timeout. load must run before
 * handleMessage, which reads the fields it sets, and quitLooper stops the background thread once
 * the splash ends.
 */
package app.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.ViewGroup;

import com.calteria.ccc.e.mediation.view.InnerSplashView;

import com.melrivik.thirdlibrary.base.BaseApp;
import app.ads.sdk.core.info.app.AppInfoProvider;
import adkit.platform.sdk.internal.service.ServiceLocator;
import sdk.ads.mediation.core.locator.store.AdConfigStore;
import sdk.ads.mediation.core.monitor.ConfigObserver;
import sdk.ads.mediation.core.placement.AdSource;
import sdk.ads.mediation.core.placement.ad.AdDisplay;
import sdk.ads.mediation.core.placement.ad.AdResult;
import ads.mediation.roll.splash.BiddingWaterfall;
import ads.mediation.roll.splash.DefaultWaterfall;
import ads.mediation.roll.splash.RollContext;
import ads.mediation.roll.splash.UnpriceRollTask;
import sdk.ads.mediation.core.placement.callback.SplashAdLoader;
import sdk.ads.mediation.core.placement.callback.AdLoaderRegistry;
import sdk.ads.mediation.core.placement.callback.SplashCallback;
import sdk.ads.mediation.core.placement.config.AdConfig;
import sdk.ads.mediation.core.placement.config.AdItem;
import sdk.ads.mediation.core.placement.config.SplashResponse;
import app.report.event.AdReporter;
import app.report.event.AdRequest;
import app.report.event.ReportEvent;
import sdk.ads.mediation.core.placement.track.TrackManager;
import sdk.ads.mediation.core.service.AdConfigService;
import sdk.ads.mediation.core.service.MainThreadPoster;
import app.ads.sdk.core.dispatch.EventDispatcher;
import sdk.ads.mediation.core.util.common.AdUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class SplashLoader implements AdSource, Handler.Callback
{
    /**
     * Set in the constructor; load and handleMessage cast it to SplashResponse only after
     * isAvailable has passed.
     */
    public AdConfig config;
    public String slotId;
    public Handler handler;
    public AdLoaderRegistry presenter;
    /**
     * Created fresh in each handleMessage run and shared with the roll and waterfall loaders;
     * TimeoutTask and SplashPresenter.attachAd read it, so they need handleMessage to have run
     * first.
     */
    public LoadState loadState;
    public Activity activity;
    public AdDisplay slotInfo;
    public List<AdItem> waterfallItems;
    /**
     * Per-item timeout from the response; handleMessage also multiplies it by the waterfall size
     * to bound the overall timeout.
     */
    public long adTimeout;
    public InnerSplashView splashView;
    /**
     * New for each load call and passed to the request report and to every loader.
     */
    public String sessionId;
    
    public MainThreadPoster mainThreadPoster = ServiceLocator.get(MainThreadPoster.class);
    public AdConfigService adConfigService = ServiceLocator.get(AdConfigService.class);
    /**
     * Loaded results ordered by PriorityComparator, highest level first; the waterfalls and roll
     * context receive it, TimeoutTask polls the best, and SplashPresenter reads the runner-up and
     * sends the rest their loss.
     */
    public final TreeSet<AdResult> pendingAds = new TreeSet<>(new PriorityComparator());
    /**
     * Posted with a delay in handleMessage, cancelled by SplashPresenter.removeTimeout, and also
     * handed to the roll context.
     */
    public Runnable timeoutTask = new TimeoutTask();
    
    
    /**
     * Stops the background load thread; any exception is swallowed, such as the one from a null
     * handler when load returned before creating the thread.
     */
    public static void quitLooper(final SplashLoader splashLoader) {
        try {
            splashLoader.handler.getLooper().quit();
        }
        catch (Exception ex) {}
    }
    
    public SplashLoader(final String slotId) {
        this.slotId = slotId;
        // Looks up the splash config for the slot, with a fallback, and hands it to ConfigObserver
        // before any load.
        ConfigObserver.onLoaded(this.config = AdConfigStore.getAdWithFallback(slotId, "splash", null));
    }
    
    @Override
    public void load(final Activity activity, final ViewGroup viewGroup, final AdDisplay slotInfo, final SplashCallback listener) {
        this.sessionId = AdUtils.newSessionId();
        final AdRequest adRequest = new AdRequest(ServiceLocator.get(AppInfoProvider.class).getAppId(BaseApp.getContext()), slotInfo.placementId, slotInfo.scene, this.sessionId, null);
        // Report the request on every load
        AdReporter.dispatcher.dispatch(new ReportEvent(adRequest));
        // An unavailable config ends the load early with an error posted to the listener; no
        // presenter, view or thread is created, so handler stays null.
        if (!this.config.isAvailable()) {
            if (listener != null) {
                this.mainThreadPoster.post(new ErrorNotifier(this, listener));
            }
            return;
        }
        // Both item lists are prepared in TrackManager before the emptiness check below.
        this.waterfallItems = ((SplashResponse)this.config).waterfallItems;
        TrackManager.Companion.getInstance().prepare(this.waterfallItems);
        final List<AdItem> rollItems = ((SplashResponse)this.config).rollItems;
        TrackManager.Companion.getInstance().prepare(rollItems);
        // The load is dropped only when both lists are empty; either list alone is enough to go
        // on.
        if (this.waterfallItems.isEmpty() && rollItems.isEmpty()) {
            if (listener != null) {
                this.mainThreadPoster.post(new ErrorNotifier(this, listener));
            }
            return;
        }
        this.activity = activity;
        this.slotInfo = slotInfo;
        this.presenter = new SplashPresenter(this, listener);
        // The view is sized by the number of waterfall items and fills the caller's group.
        this.splashView = new InnerSplashView(activity, this.waterfallItems.size());
        final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        viewGroup.addView(this.splashView, layoutParams);
        this.adTimeout = ((SplashResponse)this.config).adTimeout;
        // Ads are loaded on a background thread
        final HandlerThread thread = new HandlerThread("splash-load-ad", -20);
        // The thread is started before the Handler is built because getLooper needs a started
        // thread; message 1 then runs handleMessage on it.
        thread.start();
        (this.handler = new Handler(thread.getLooper(), (Handler.Callback)this)).sendEmptyMessage(1);
    }
    
    @Override
    public boolean handleMessage(final Message message) {
        // Only message 1 is handled; anything else is returned as unhandled.
        if (message.what != 1) {
            return false;
        }
        // Fields are copied to locals, and the listener is read from the SplashPresenter that load
        // created.
        final AdDisplay slotInfo = this.slotInfo;
        final List<AdItem> waterfallItems = this.waterfallItems;
        final AdLoaderRegistry presenter = this.presenter;
        final String loadTag = ((SplashResponse)this.config).loadTag;
        final SplashCallback callback = ((SplashPresenter)presenter).listener;
        if (callback != null) {
            callback.onLoadStart(loadTag);
        }
        final LoadState loadState = new LoadState();
        this.loadState = loadState;
        final List<AdItem> rollItems = ((SplashResponse)this.config).rollItems;
        // Overall timeout, at most 6 seconds
        long timeoutMillis = 6000L;
        // Example: adTimeout 1500 ms with 3 waterfall items gives min(6000, 4500) = 4500 ms; with
        // 5 items 7500 is capped at 6000; with no waterfall items or a non-positive adTimeout it
        // stays 6000.
        if (!waterfallItems.isEmpty() && this.adTimeout > 0L) {
            timeoutMillis = Math.min(timeoutMillis, this.adTimeout * waterfallItems.size());
        }
        // TimeoutTask fires on the main-thread poster unless SplashPresenter.removeTimeout removes
        // it first.
        this.mainThreadPoster.postDelayed(this.timeoutTask, timeoutMillis);
        final int nadCount = ((SplashResponse)this.config).nadCount();
        loadState.adCount = nadCount;
        if (!rollItems.isEmpty()) {
            // The roll context gets the shared pendingAds, loadState and timeout task, the minimum
            // ecpm, and whether the waterfall is empty.
            final RollContext rollContext = new RollContext(this.pendingAds, this.slotId, this.activity, this.sessionId, rollItems, slotInfo, this.adTimeout, this.splashView, this.presenter, loadState, waterfallItems.isEmpty(), ((SplashResponse)this.config).minEcpm, this.timeoutTask);
            // Drop the items that cannot be loaded
            final List<AdItem> items = rollContext.requests;
            int size = items.size();
            // Walking backward lets items be removed by index without skipping the element that
            // shifts into the freed slot.
            while (--size >= 0) {
                if (!AdUtils.isSupported(items.get(size))) {
                    items.remove(size);
                }
            }
            final List<AdItem> remaining = rollContext.requests;
            // canShow starts true in LoadState and is cleared here only when at least one
            // supported roll item remains, just before the roll task is dispatched.
            if (remaining != null && !remaining.isEmpty()) {
                rollContext.loadState.canShow.set(false);
                ServiceLocator.get(EventDispatcher.class).dispatch(new UnpriceRollTask(rollContext));
            }
        }
        if (!waterfallItems.isEmpty()) {
            // One priority slot per waterfall item.
            loadState.priorities = new int[waterfallItems.size()];
            // Non-bidding slots use DefaultWaterfall and bidding slots BiddingWaterfall, both with
            // the same shared state and nadCount; the message is returned as unhandled either way.
            if (!this.slotInfo.isBidding) {
                new DefaultWaterfall(this.pendingAds, this.slotId, this.activity, this.sessionId, waterfallItems, slotInfo, this.adTimeout, this.splashView, this.presenter, loadState, nadCount).startLoading();
                return false;
            }
            new BiddingWaterfall(this.pendingAds, this.slotId, this.activity, this.sessionId, waterfallItems, slotInfo, this.adTimeout, this.splashView, this.presenter, loadState, nadCount).startLoading();
        }
        return false;
    }

    /**
     * Load progress shared by TimeoutTask, the roll task, the waterfalls and SplashPresenter; its
     * atomic fields and semaphore let them update it from different threads.
     */
    public static class LoadState
    {
        public AtomicInteger counter;
        /**
         * Starts with one permit; SplashPresenter.attachAd releases one after attaching an ad.
         */
        public Semaphore lock;
        public List<SplashAdLoader> results;
        /**
         * TimeoutTask acts only when it flips this from false to true, so it does nothing once the
         * flag is already set.
         */
        public final AtomicBoolean finished;
        public AtomicInteger successCount;
        public AtomicInteger failCount;
        public final AtomicBoolean canShow;
        public int adCount;
        /**
         * Sized to the waterfall item count in handleMessage; stays null when there are no
         * waterfall items.
         */
        public int[] priorities;
        
        public LoadState() {
            this.counter = new AtomicInteger(0);
            this.lock = new Semaphore(1);
            this.results = new ArrayList<>(3);
            this.finished = new AtomicBoolean(false);
            this.successCount = new AtomicInteger(0);
            this.failCount = new AtomicInteger(0);
            this.canShow = new AtomicBoolean(true);
        }
    }
    
    private class TimeoutTask implements Runnable
    {
        @Override
        public void run() {
            if (SplashLoader.this.loadState.finished.compareAndSet(false, true)) {
                // The view is detached before an ad is chosen; attachAd later attaches the splash
                // view again.
                SplashLoader.this.splashView.attach(null);
                // Show the highest-priced ad loaded so far, if any
                final AdResult best = AdUtils.pollBest(SplashLoader.this.pendingAds);
                // With a result, the pending timeout is removed, a ShowTask is posted to display
                // it in the splash view, and attachAd records the display and reports the other
                // pending results as losses.
                if (best != null) {
                    ((SplashPresenter)SplashLoader.this.presenter).removeTimeout();
                    SplashLoader.this.mainThreadPoster.post(new ShowTask((SplashPresenter)SplashLoader.this.presenter, best, (ViewGroup)SplashLoader.this.splashView));
                    ((SplashPresenter)SplashLoader.this.presenter).attachAd(SplashLoader.this.splashView, best);
                } else {
                    // With nothing loaded, the listener gets onTimeout directly and the background
                    // looper is stopped.
                    final SplashPresenter presenter = (SplashPresenter)SplashLoader.this.presenter;
                    final SplashCallback callback = presenter.listener;
                    if (callback != null) {
                        callback.onTimeout();
                    }
                    SplashLoader.quitLooper(presenter.loader);
                }
            }
        }
    }
    
    // Highest price first; equal prices never compare as equal, so both stay in the set
    private class PriorityComparator implements Comparator<AdResult>
    {
        @Override
        public int compare(final AdResult first, final AdResult second) {
            // Example: levels 300 and 200 give 200 - 300 = -100, so the 300 result sorts first; a
            // result without adInfo counts as level 0. On a tie, returning 1 places a newly added
            // result after those already in the set.
            int firstPrice = 0;
            if (first.adInfo != null) {
                firstPrice = first.adInfo.level;
            }
            int secondPrice = 0;
            if (second.adInfo != null) {
                secondPrice = second.adInfo.level;
            }
            if (secondPrice == firstPrice) {
                return 1;
            }
            return secondPrice - firstPrice;
        }
    }
}
