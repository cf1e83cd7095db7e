/*
 * showAd takes null for a pop-up with no ad; getView and getDialog expose what is shown.
 */
package app.clean.scene.popup.cleaning;

import android.app.Dialog;
import android.view.View;

/** A pop-up of the cleaning flow, shown with its ad (or none). */
public interface DialogContract {
    void showAd(AdHolder holder);

    View getView();

    Dialog getDialog();
}
