/*
 * Narrows a SingleImageHolder's root to a third of the screen width as soon as it is built,
 * truncated, so a 1080-pixel screen gives 360.
 */
package adkit.platform.sdk.internal.media;

import android.view.View;

/** A single image a third of the card wide. */
public class SmallImageHolder extends SingleImageHolder {
    public SmallImageHolder(View root) {
        super(root);
        setWidth(root.getResources().getDisplayMetrics().widthPixels / 3);
    }
}
