/*
 * Keeps the image-group cell's root and the ImagesLayout found in it by id; the lookup runs once
 * at construction, so root must be that cell's layout.
 */
package adkit.platform.sdk.internal.media;

import android.view.View;

import com.calteria.ccc.e.mediation.view.ImagesLayout;
import com.wifiaide.fanjing.R;

/** Up to three images of an ad in a row. */
public class GroupImageHolder {
    public final View root;
    public final ImagesLayout imagesLayout;

    public GroupImageHolder(View root) {
        this.root = root;
        imagesLayout = root.findViewById(R.id.adv_images_layout);
    }
}
