/*
 * DialogContract.showAd takes one of these, or null for no ad.
 */
package app.clean.scene.popup.cleaning;

import android.view.View;

/** A loaded ad for a pop-up: its view, and a hook for when the pop-up gets focus back. */
public interface AdHolder {
    View getView();

    void onFocus();
}
