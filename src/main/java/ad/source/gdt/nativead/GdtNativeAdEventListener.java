/*
 * Forwards SDK native-ad events to the GdtNativeAd it holds, reading that ad's callback, download
 * listeners and data when each event fires, and writing the ad's adStatus.
 */
package ad.source.gdt.nativead;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

import ad.mediation.sdk.core.util.AdListenerRef;
import adkit.platform.sdk.internal.ad.download.DownloadCallback;
import adkit.platform.sdk.internal.ad.download.AdStatus;

import java.util.Iterator;

/**
 * Forwards the exposure, click and download-status events of a GdtNativeAd to its callbacks.
 */
public class GdtNativeAdEventListener implements NativeADEventListener {

    public final GdtNativeAd ad;

    public GdtNativeAdEventListener(GdtNativeAd ad) {
        this.ad = ad;
    }

    @Override
    public void onADClicked() {
        if (ad.adCallback != null) ad.adCallback.onAdClick();
    }

    @Override
    public void onADError(AdError adError) {
    }

    @Override
    public void onADExposed() {
        // Each exposure event tracks the impression first and then calls onAdShow.
        ad.trackImpression();
        if (ad.adCallback != null) ad.adCallback.onAdShow();
    }

    @Override
    public void onADStatusChanged() {
        // Without download listeners the event is ignored, and adStatus keeps its value.
        if (ad.downloadListeners == null) {
            return;
        }
        Iterator<AdListenerRef<DownloadCallback>> it = ad.downloadListeners.iterator();
        while (it.hasNext()) {
            DownloadCallback downloadCallback = it.next().get();
            if (downloadCallback != null) {
                // This uses the same mapping as the inline listener in bindView: 0 to onIdle, 1 to
                // onInstalled, 4 to progress, 8 to onDownloadFinished, while 2 only resets
                // adStatus and other codes do nothing. adStatus is rewritten once for each live
                // callback.
                int appStatus = ad.adData.getAppStatus();
                if (appStatus == 0) {
                    ad.adStatus = new AdStatus(1, 0);
                    downloadCallback.onIdle();
                } else if (appStatus == 1) {
                    ad.adStatus = new AdStatus(4, 100);
                    downloadCallback.onInstalled();
                } else if (appStatus == 2) {
                    ad.adStatus = new AdStatus(1, 0);
                    // no operation here
                } else if (appStatus == 4) {
                    int progress = ad.adData.getProgress();
                    ad.adStatus = new AdStatus(2, progress);
                    downloadCallback.onDownloadProgress(progress);
                } else if (appStatus == 8) {
                    ad.adStatus = new AdStatus(3, 100);
                    downloadCallback.onDownloadFinished();
                }
            }
        }
    }
}
