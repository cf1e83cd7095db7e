/*
 * Dismisses the dialog first, then ends the cleaning flow through its adListener when one is set.
 */
package app.clean.dialog;

import android.view.View;

import app.clean.scene.popup.cleaning.CleanCallbackImpl;

/** The close button of the remaining-junk pop-up: it closes and ends the cleaning flow. */
public class CleanWasteCloseListener implements View.OnClickListener {
    public final CleanWasteAdDialog dialog;

    public CleanWasteCloseListener(CleanWasteAdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // When set, adListener must be a CleanCallbackImpl or the cast throws; its cancel clears
        // the pop-up flag and finishes the activity.
        if (dialog.adListener != null) {
            ((CleanCallbackImpl) dialog.adListener).cancel();
        }
    }
}
