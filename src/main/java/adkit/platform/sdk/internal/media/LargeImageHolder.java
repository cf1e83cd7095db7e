/*
 * A SingleImageHolder that keeps its root's width, unlike SmallImageHolder.
 */
package adkit.platform.sdk.internal.media;

import android.view.View;

/** A single image across the card's width. */
public class LargeImageHolder extends SingleImageHolder {
    public LargeImageHolder(View root) {
        super(root);
    }
}
