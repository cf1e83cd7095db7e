/*
 * A static helper that copies a loaded ad's text and media into a BaseMaterialView and, for
 * NativeAdBase ads, registers the view for downloads and clicks; the card is made visible only
 * after that.
 */
package app.sdk.helper;

import android.view.View;

import com.calteria.ccc.e.display.BaseMaterialView;

import java.util.Collections;

import ad.mediation.sdk.core.nativead.model.NativeAdBase;
import adkit.platform.sdk.internal.ad.model.AdController;
import adkit.platform.sdk.internal.media.MediaConfig;
import app.ad.callback.AdListener;
import lib.sdk.ad.core.config.RenderConfig;

/** Fills an ad card from a loaded native ad. */
public final class AdUtils {
    private AdUtils() {
    }

    /**
     * Title, description and media (video when the ad has no images), drawn with the config's
     * corner radii and ratio; a network ad also binds its clicks and events to the listener, and
     * its download states to the card's action button.
     */
    public static void renderNativeAd(BaseMaterialView view, AdController ad, RenderConfig config, AdListener listener) {
        // Each child view is optional; a layout lacking one skips that field.
        if (view.getTitleView() != null) {
            view.getTitleView().setText(ad.getTitle());
        }
        if (view.getDescView() != null) {
            view.getDescView().setText(ad.getDesc());
        }
        if (view.getMediaView() != null) {
            MediaConfig media = new MediaConfig();
            media.cornerRadii = config.cornerRadii;
            media.imageRatio = config.ratio;
            // A null or empty image list selects mode 8, any image selects mode 1; the config's
            // radii and ratio are copied into a new MediaConfig for this call.
            boolean video = ad.getImageList() == null || ad.getImageList().isEmpty();
            view.getMediaView().bindMedia(video ? 8 : 1, media, ad);
        }
        // Other AdController types are drawn but get no download listener or click binding.
        if (ad instanceof NativeAdBase) {
            ((NativeAdBase) ad).addDownloadListener(view);
            ((NativeAdBase) ad).bindView(view.getCustomRenderContainer(), Collections.singletonList(view.getContent()),
                    Collections.<View>emptyList(), null, listener);
        }
        view.setVisibility(View.VISIBLE);
    }
}
