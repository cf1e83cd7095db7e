/*
 * Base for one network's loaded native ad, behind the card-facing AdController. Subclasses supply
 * content, binding and reporting. The base keeps what every network shares: the info map, an
 * impression count, a download status and weakly held download listeners. Show and click events go
 * through adCallback to the card's listener once a binder is attached. The generic bindMediaView
 * is narrowed to the typed one that subclasses implement.
 */
package ad.mediation.sdk.core.nativead.model;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.calteria.ccc.e.InnerMediaView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ad.mediation.sdk.core.AdRenderOptions;
import ad.mediation.sdk.core.VideoAdCallback;
import ad.mediation.sdk.core.nativead.model.binding.NativeAdViewBinder;
import ad.mediation.sdk.core.util.AdListenerRef;
import adkit.platform.sdk.internal.ad.download.AdStatus;
import adkit.platform.sdk.internal.ad.download.DownloadCallback;
import adkit.platform.sdk.internal.ad.model.AdController;
import adkit.platform.sdk.internal.ad.model.AdImage;

/** A native ad of one network, as the app's ad cards render it. */
public abstract class NativeAdBase implements AdController {
    /** What the network said of the ad (title, description, eCPM). */
    public final Map<String, String> adInfo;
    /**
     * Show and click events sent here reach the card's listener only after viewBinder is set, and
     * are dropped before that.
     */
    public final Callback adCallback = new Callback();
    /**
     * Each listener is wrapped in an AdListenerRef, so an entry may read back as null once its
     * listener is collected.
     */
    public final List<AdListenerRef<DownloadCallback>> downloadListeners = new ArrayList<>();
    /**
     * Starts idle, as type 1 with progress 0 in AdStatus's numbering.
     */
    public AdStatus adStatus = new AdStatus(1, 0);
    /**
     * Raised by one on each trackImpression call and never reset here.
     */
    public int impressions;

    /** Relays the network's events to the card's listener once the ad is bound. */
    public static class Callback {
        public NativeAdViewBinder viewBinder;

        /**
         * Both relays check the binder and its listener, so an unbound ad, or a card with no
         * listener, ignores the event.
         */
        public void onAdShow() {
            if (viewBinder != null && viewBinder.listener != null) {
                viewBinder.listener.onAdShow();
            }
        }

        public void onAdClick() {
            if (viewBinder != null && viewBinder.listener != null) {
                viewBinder.listener.onAdClick();
            }
        }
    }

    protected NativeAdBase(Map<String, String> adInfo) {
        this.adInfo = adInfo;
    }

    public void trackImpression() {
        impressions++;
    }

    public void addDownloadListener(DownloadCallback listener) {
        downloadListeners.add(new AdListenerRef<>(listener));
    }

    @Override
    public String getPlatformName() {
        return getSdkName();
    }

    /**
     * The card's generic call is cast to the typed variant. The container must be an
     * InnerMediaView, and non-null options and videoCallback must be an AdRenderOptions and a
     * VideoAdCallback, or a ClassCastException is thrown.
     */
    @Override
    public void bindMediaView(ViewGroup container, Object options, Object videoCallback) {
        bindMediaView((InnerMediaView) container, (AdRenderOptions) options, (VideoAdCallback) videoCallback);
    }

    public abstract void bindLabelIcon(ImageView imageView, int type);

    public abstract boolean supportsVideo();

    public abstract String reportLoss(int winnerPrice);

    public abstract void reportWin(int totalBidCount, int winnerPosition);

    public abstract boolean isAppAd();

    @Override
    public abstract String getDesc();

    @Override
    public abstract List<AdImage> getImageList();

    public abstract String getSource();

    public abstract String getSdkName();

    public abstract String getECPMLevel();

    public abstract int getMaterialType();

    @Override
    public abstract String getTitle();

    public abstract View bindView(View container, List<View> clickViews, List<View> creativeViews, View adLogo,
                                  app.ad.callback.AdListener adListener);

    public abstract void bindMediaView(InnerMediaView mediaView, AdRenderOptions options, VideoAdCallback videoCallback);

    public abstract void onResume();

    public abstract void onPause();

    public abstract void pauseVideo();
}
