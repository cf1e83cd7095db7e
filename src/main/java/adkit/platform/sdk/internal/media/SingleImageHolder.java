/*
 * Wraps one ad image cell, its root and the rounded image view found by id at construction. Sizing
 * and loading are separate steps, so a caller sets the ratio or width before loadImage fetches the
 * image through the shared ImageLoader.
 */
package adkit.platform.sdk.internal.media;

import android.view.View;
import android.view.ViewGroup;

import com.calteria.ccc.e.view.VaaRoundAngleImageView;
import com.wifiaide.fanjing.R;

import adkit.platform.sdk.internal.ad.model.AdImage;
import adkit.platform.sdk.internal.image.ImageLoader;
import adkit.platform.sdk.internal.service.ServiceLocator;

/** One image of an ad. */
public class SingleImageHolder {
    public final View root;
    public final VaaRoundAngleImageView imageView;

    public SingleImageHolder(View root) {
        this.root = root;
        imageView = root.findViewById(R.id.adv_single_image);
    }

    /** Sizes the image by its own ratio, or by defaultRatio when its size is unknown. */
    public void applySize(AdImage image, float defaultRatio) {
        // For example, 1200 by 628 gives a ratio of about 1.91, while a width or height of 0 uses
        // defaultRatio.
        imageView.setRatio(image.width > 0 && image.height > 0 ? image.width * 1f / image.height : defaultRatio);
    }

    public void loadImage(AdImage image) {
        // ServiceLocator supplies the one shared ImageLoader; the flags are passed as 0.
        ServiceLocator.get(ImageLoader.class).load(root.getContext(), imageView, image.url, image.width, image.height, 0);
    }

    protected void setWidth(int width) {
        ViewGroup.LayoutParams params = root.getLayoutParams();
        params.width = width;
        root.setLayoutParams(params);
    }
}
