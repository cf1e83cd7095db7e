/*
 * Close-icon handler for BatteryStatusDialog: it dismisses the dialog, clears the shared
 * dialogShowing flag and finishes the Activity held by the dialog's BatteryCallbackImpl, if that
 * reference has not been cleared.
 */
package app.clean.dialog;

import android.app.Activity;
import android.view.View;

import java.util.Objects;

import app.clean.scene.popup.battery.impl.BatteryCallbackImpl;
import app.clean.state.FogStateFlags;

public class CloseClickListener implements View.OnClickListener {
    public final BatteryStatusDialog dialog;

    public CloseClickListener(BatteryStatusDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        BatteryCallbackImpl callback = (BatteryCallbackImpl) dialog.callback;
        // A null callback throws here, after the dismiss but before the flag is cleared.
        Objects.requireNonNull(callback);
        FogStateFlags.dialogShowing.set(false);
        Activity activity = callback.activityRef.get();
        if (activity != null) {
            activity.finish();
        }
    }
}
