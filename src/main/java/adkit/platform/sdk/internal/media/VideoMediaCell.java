/*
 * The video cell of the media area: its root view and a visibility switch.
 */
package adkit.platform.sdk.internal.media;

import android.view.View;

/** A cell of an ad's media area. */
public interface VideoMediaCell {
    View getRoot();

    void setVisibility(int visibility);
}
