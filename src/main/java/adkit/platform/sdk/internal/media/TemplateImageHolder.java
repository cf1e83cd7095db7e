/*
 * Finds the rounded frame and the InnerMediaView once, by id, when built;
 * NativeAdBase.bindMediaView takes that InnerMediaView as the container for the network's own
 * media.
 */
package adkit.platform.sdk.internal.media;

import android.view.View;

import com.calteria.ccc.e.InnerMediaView;
import com.calteria.ccc.e.display.RoundCornerRelativeLayout;
import com.wifiaide.fanjing.R;

/** A rounded frame into which the ad network puts its own media view. */
public class TemplateImageHolder {
    public final View root;
    public final RoundCornerRelativeLayout cornerLayout;
    public final InnerMediaView mediaContainer;

    public TemplateImageHolder(View root) {
        this.root = root;
        cornerLayout = root.findViewById(R.id.adv_corner_layout);
        mediaContainer = root.findViewById(R.id.adv_media_container);
    }
}
