/*
 * Bridges loader events to the caller's SplashCallback and records the ad being shown. show
 * cancels the overall timeout and posts a ShowTask. attachAd attaches the splash view, reports the
 * display, binds tracking, sends win and loss notices using the runner-up in pendingAds, and
 * releases loadState.lock. Skip, dismiss, click, error and timeout forward to the listener and
 * then stop the loader's background looper, while load start and ad ready only forward.
 */
package app.splash;

import android.view.ViewGroup;

import com.calteria.ccc.e.mediation.view.InnerSplashView;

import sdk.ads.mediation.core.placement.ad.ReportInfo;
import sdk.ads.mediation.core.placement.ad.AdObject;
import sdk.ads.mediation.core.placement.ad.AdResult;
import sdk.ads.mediation.core.placement.callback.AdLoaderRegistry;
import sdk.ads.mediation.core.placement.callback.SplashCallback;
import app.report.event.AdReporter;
import app.report.event.DownloadReportListener;
import sdk.ads.mediation.core.placement.track.TrackManager;
import sdk.ads.mediation.core.placement.track.TrackReporter;
import sdk.ads.mediation.core.util.common.AdUtils;

public class SplashPresenter implements AdLoaderRegistry
{
    public final SplashLoader loader;
    public final SplashCallback listener;
    /**
     * Set by attachAd and used by onAdClick for click reporting and tracking.
     */
    public ReportInfo currentAdInfo;
    public AdObject currentAd;
    
    public SplashPresenter(final SplashLoader loader, final SplashCallback listener) {
        this.loader = loader;
        this.listener = listener;
    }
    
    /**
     * Cancels the overall timeout that handleMessage posted.
     */
    public void removeTimeout() {
        this.loader.mainThreadPoster.remove(this.loader.timeoutTask);
    }
    
    /**
     * Shows adResult in viewGroup; without an ad (the callers' timeouts) ShowTask takes its error
     * branch.
     */
    public void show(final AdResult adResult, final ViewGroup viewGroup) {
        this.removeTimeout();
        this.loader.mainThreadPoster.post(new ShowTask(this, adResult, viewGroup));
    }
    
    @Override
    public void onSkip() {
        if (this.listener != null) {
            this.listener.onSkip();
        }
        SplashLoader.quitLooper(this.loader);
    }
    
    @Override
    public void onDismiss() {
        if (this.listener != null) {
            this.listener.onDismiss();
        }
        SplashLoader.quitLooper(this.loader);
    }
    
    @Override
    public void onLoadStart(final String tag) {
        if (this.listener != null) {
            this.listener.onLoadStart(tag);
        }
    }
    
    @Override
    public void onAdReady(final AdResult adResult) {
        if (this.listener != null) {
            this.listener.onAdReady(adResult);
        }
    }
    
    public boolean attachAd(final ViewGroup viewGroup, final AdResult currentAd) {
        // Synchronized so two callers cannot overwrite each other's current ad and info halfway
        // through.
        synchronized (this) {
            this.loader.splashView.attach(viewGroup);
            ReportInfo adInfo = currentAd.adInfo;
            // Status -1 and the current time mark the info as shown before it is reported.
            adInfo.status = -1;
            adInfo.showTime = System.currentTimeMillis();
            (this.currentAd = currentAd).adInfo = adInfo;
            this.currentAdInfo = adInfo;
            AdReporter.reportAdDisplay(currentAd);
            // Download ads get a DownloadReportListener bound to the same result.
            if (currentAd.isDownloadAd()) {
                currentAd.setDownloadListener(new DownloadReportListener(currentAd));
            }
            currentAd.adInfo = adInfo;
            InnerSplashView view = this.loader.splashView;
            // Tracking runs only when the info carries trackInfo; onAdClick records it again as a
            // click.
            if (adInfo.trackInfo != null) {
                TrackManager.Companion.getInstance().record(adInfo.trackInfo, false);
                TrackReporter.INSTANCE.bind(currentAd, adInfo.trackInfo);
            }
            // The winner must already be out of pendingAds, as TimeoutTask ensures with pollBest,
            // so top gives the runner-up. Example: winner level 500 with runner-up 300 calls
            // notifyWin(500, 300); with no runner-up or no adInfo the second price is 0.
            AdResult runnerUp = AdUtils.top(this.loader.pendingAds);
            int secondPrice = 0;
            if (runnerUp != null && runnerUp.adInfo != null) {
                secondPrice = runnerUp.adInfo.level;
            }
            currentAd.notifyWin(adInfo.level, secondPrice);
            // Every ad still in pendingAds receives loss reason 1, and its loss is reported.
            for (final AdResult pendingAd : this.loader.pendingAds) {
                pendingAd.notifyLoss(1);
                AdReporter.reportAdLoss(pendingAd);
            }
            if (this.listener != null) {
                this.listener.onAdReady(currentAd);
            }
            // Returns one permit to loadState.lock, which needs the loadState from handleMessage;
            // the method always returns true.
            this.loader.loadState.lock.release();
            return true;
        }
    }
    
    @Override
    public void onAdClick() {
        if (this.currentAd != null) {
            // A failure while handling or reporting the click is printed and does not stop the
            // listener call or the looper shutdown.
            try {
                this.currentAd.onClicked();
                AdReporter.reportAdClick(this.currentAdInfo, this.currentAd, true, null);
                TrackManager.Companion.getInstance().record(this.currentAdInfo.trackInfo, true);
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (this.listener != null) {
            this.listener.onAdClick();
        }
        SplashLoader.quitLooper(this.loader);
    }
    
    @Override
    public void onError() {
        if (this.listener != null) {
            this.listener.onError();
        }
        SplashLoader.quitLooper(this.loader);
    }
    
    @Override
    public void onTimeout() {
        if (this.listener != null) {
            this.listener.onTimeout();
        }
        SplashLoader.quitLooper(this.loader);
    }
}
