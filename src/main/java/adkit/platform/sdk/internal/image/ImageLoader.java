/*
 * Loads an image address into an ImageView through Glide, tied to the given context;
 * SingleImageHolder reaches the shared instance through ServiceLocator.
 */
package adkit.platform.sdk.internal.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads an ad image into a view (Glide: network, file and android.resource addresses). */
public class ImageLoader {
    public void load(Context context, ImageView view, String url, int width, int height, int flags) {
        Glide.with(context).load(url).into(view);
    }
}
