/*
 * Drives the cleaning pop-up's flow from its host activity, which it holds weakly. At stage 2 it
 * opens CleanEndDialog with the result and passes itself along. Confirm and cancel end the flow
 * the same way: they clear the shared pop-up flag and finish the activity.
 */
package app.clean.scene.popup.cleaning;

import android.app.Activity;

import java.lang.ref.WeakReference;

import app.clean.dialog.CleanEndDialog;
import app.clean.scene.popup.cleaning.model.CleanResult;
import app.clean.state.FogStateFlags;

/** The cleaning pop-up's stages: after the rocket (stage 2) the result shows; confirm or cancel ends it. */
public class CleanCallbackImpl implements CleanCallback {
    public final WeakReference<Activity> activityRef;
    public final CleanResult result;

    public CleanCallbackImpl(Activity activity, CleanResult result) {
        activityRef = new WeakReference<>(activity);
        this.result = result;
    }

    @Override
    public void onStageEnd(int stage) {
        Activity activity = activityRef.get();
        // Other stages are ignored, and nothing opens once the activity is gone or finishing.
        if (stage == 2 && activity != null && !activity.isFinishing()) {
            new CleanEndDialog(activity, result, this).showAd(null);
        }
    }

    @Override
    public void confirm() {
        end();
    }

    @Override
    public void cancel() {
        end();
    }

    private void end() {
        FogStateFlags.dialogShowing.set(false);
        Activity activity = activityRef.get();
        if (activity != null) {
            activity.finish();
        }
    }
}
