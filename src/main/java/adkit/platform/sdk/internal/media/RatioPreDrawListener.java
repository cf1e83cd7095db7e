/*
 * Defers sizing a SingleImageHolder until its root has a measured width, then sets the height and
 * starts the image load.
 */
package adkit.platform.sdk.internal.media;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import adkit.platform.sdk.internal.ad.model.AdImage;

/** Once the image's row is measured: height from the ratio, then the image loads. Runs once. */
public class RatioPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    private final SingleImageHolder holder;
    private final float ratio;
    private final AdImage image;

    public RatioPreDrawListener(SingleImageHolder holder, float ratio, AdImage image) {
        this.holder = holder;
        this.ratio = ratio;
        this.image = image;
    }

    @Override
    public boolean onPreDraw() {
        // Removed first, so the layout change below does not run this listener again.
        holder.root.getViewTreeObserver().removeOnPreDrawListener(this);
        ViewGroup.LayoutParams params = holder.root.getLayoutParams();
        // The height is the measured width divided by ratio, truncated: a 1080-pixel row at ratio
        // 1.78 gets 606.
        params.height = (int) (holder.root.getMeasuredWidth() / ratio);
        holder.root.setLayoutParams(params);
        holder.loadImage(image);
        return true;
    }
}
