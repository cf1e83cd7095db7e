/*
 * Ends a splash load on the main-thread poster: it shows the ad in the given group with the
 * loader's activity, or, with no ad, reports an error through the loader's presenter, which stops
 * the background looper, and sends every pending result loss reason 1.
 */
package app.splash;

import android.view.ViewGroup;

import sdk.ads.mediation.core.placement.ad.AdResult;

public class ShowTask implements Runnable
{
    public final SplashPresenter presenter;
    public final AdResult ad;
    public final ViewGroup group;
    
    public ShowTask(final SplashPresenter presenter, final AdResult ad, final ViewGroup group) {
        this.presenter = presenter;
        this.ad = ad;
        this.group = group;
    }
    
    @Override
    public void run() {
        if (this.ad != null) {
            this.ad.show(this.presenter.loader.activity, this.group);
        }
        else {
            ((SplashPresenter) this.presenter.loader.presenter).onError();
            for (final AdResult adResult : this.presenter.loader.pendingAds) {
                adResult.notifyLoss(1);
            }
        }
    }
}
