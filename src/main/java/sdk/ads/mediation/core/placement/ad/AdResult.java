/*
 * Declares the base of a loaded ad: subclasses implement showing it in a container and hearing the
 * auction's win or loss, while download support stays off unless a subclass overrides isDownloadAd
 * and setDownloadListener.
 */
package sdk.ads.mediation.core.placement.ad;

import android.app.Activity;
import android.view.ViewGroup;

import app.ads.sdk.core.report.callback.DownloadCallback;

/** A loaded splash ad, ready to be shown; it hears whether it won or lost the slot. */
public abstract class AdResult extends AdObject {
    /** 1 below the floor, 2 arrived too late. */
    public int state;

    public abstract void show(Activity activity, ViewGroup container);

    public abstract void notifyWin(int price, int secondPrice);

    public abstract void notifyLoss(int reason);

    public boolean isDownloadAd() {
        return false;
    }

    public void setDownloadListener(DownloadCallback listener) {
    }

    public void setState(int state) {
        this.state = state;
    }
}
