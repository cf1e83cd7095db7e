/*
 * The media area of a card: bindMedia fills it for a type code, using the MediaConfig's drawing
 * rules and the ad's AdController.
 */
package adkit.platform.sdk.internal.media;

import android.view.View;
import android.widget.ImageView;

import adkit.platform.sdk.internal.ad.model.AdController;

/** The media area of an ad card. */
public interface AdMediaView {
    /** type: 1 large image, 2 small image, 4 image group, 8 and 32 video. */
    void bindMedia(int type, MediaConfig config, AdController controller);

    ImageView getLabelView();

    View getRoot();
}
