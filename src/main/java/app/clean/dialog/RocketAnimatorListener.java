/*
 * Lifecycle listener for the rocket view's animators. When an animation ends, it stops the Lottie
 * animation, dismisses the CleanRocketDialog that owns the view's listener, copies the last
 * displayed percent into the clean result and reports stage 2 to CleanCallbackImpl. On start it
 * only checks the listener's type.
 */
package app.clean.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.calteria.ccc.e.scene.ui.CleanRocketAnimationView;

import java.util.Objects;

import app.clean.scene.popup.cleaning.CleanCallback;
import app.clean.scene.popup.cleaning.CleanCallbackImpl;

public class RocketAnimatorListener extends AnimatorListenerAdapter {
    public final CleanRocketAnimationView rocketView;

    public RocketAnimatorListener(CleanRocketAnimationView rocketView) {
        this.rocketView = rocketView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        CleanRocketAnimationView.AnimationListener animationListener = rocketView.animationListener;
        if (animationListener != null) {
            // The cast throws ClassCastException when the view's listener is not a RocketListener.
            Objects.requireNonNull((CleanRocketDialog.RocketListener) animationListener);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Lottie is cancelled here so it stops together with the finished animator.
        rocketView.lottieView.cancelAnimation();
        CleanRocketAnimationView.AnimationListener animationListener = rocketView.animationListener;
        if (animationListener != null) {
            CleanRocketDialog.RocketListener rocketListener = (CleanRocketDialog.RocketListener) animationListener;
            rocketListener.dialog.dismiss();
            Objects.requireNonNull(rocketListener.dialog);
            CleanRocketDialog dialog = rocketListener.dialog;
            // keep the percent reached by the animation
            dialog.cleanData.percent = dialog.currentPercent;
            CleanCallback callback = dialog.listener;
            if (callback != null) {
                ((CleanCallbackImpl) callback).onStageEnd(2);
            }
        }
    }
}
