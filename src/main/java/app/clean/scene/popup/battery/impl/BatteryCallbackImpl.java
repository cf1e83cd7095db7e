/*
 * Holds the host activity weakly, so the pop-up does not keep it alive.
 */
package app.clean.scene.popup.battery.impl;

import android.app.Activity;

import java.lang.ref.WeakReference;

import app.clean.scene.popup.battery.BatteryCallback;
import app.clean.state.FogStateFlags;

/** Closing the battery pop-up ends its host activity. */
public class BatteryCallbackImpl implements BatteryCallback {
    public final WeakReference<Activity> activityRef;

    public BatteryCallbackImpl(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void close() {
        // Cleared first, even when the activity is already gone, so a later trigger can show a
        // pop-up again.
        FogStateFlags.dialogShowing.set(false);
        Activity activity = activityRef.get();
        if (activity != null) {
            activity.finish();
        }
    }
}
