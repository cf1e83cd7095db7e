/*
 * Float update listener for the rocket view's progress animator. On each frame it posts a
 * PercentTipsTask with the current fraction to the owning dialog's main-thread handler.
 */
package app.clean.dialog;

import android.animation.ValueAnimator;

import com.calteria.ccc.e.scene.ui.CleanRocketAnimationView;

public class RocketProgressListener implements ValueAnimator.AnimatorUpdateListener {
    public final CleanRocketAnimationView rocketView;

    public RocketProgressListener(CleanRocketAnimationView rocketView) {
        this.rocketView = rocketView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        final CleanRocketAnimationView.AnimationListener animationListener = rocketView.animationListener;
        // Frames that arrive before the view has an animation listener are dropped.
        if (animationListener == null) {
            return;
        }
        final float animatedValue = (float) animation.getAnimatedValue();
        // The listener must be a CleanRocketDialog.RocketListener; it gives access to the dialog
        // and its handler.
        CleanRocketDialog.RocketListener rocketListener = (CleanRocketDialog.RocketListener) animationListener;
        rocketListener.dialog.mainHandler.post(new PercentTipsTask(rocketListener, animatedValue));
    }
}
