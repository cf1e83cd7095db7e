package adkit.platform.sdk.internal.media;

import android.view.View;
import android.widget.ImageView;

/** The media area of an ad card. */
public interface AdMediaView {
    ImageView getLabelView();

    View getRoot();
}
