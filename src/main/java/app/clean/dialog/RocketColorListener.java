/*
 * Update listener that sets the rocket view's background colour on each frame by blending two
 * colours with ColorUtils.blendARGB; the animator's value is the blend fraction, where 0 gives the
 * first colour and 1 the second.
 */
package app.clean.dialog;

import android.animation.ValueAnimator;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.calteria.ccc.e.scene.ui.CleanRocketAnimationView;

/**
 * 颜色更新监听器
 */
public class RocketColorListener implements ValueAnimator.AnimatorUpdateListener {
    public final CleanRocketAnimationView rocketView;

    public RocketColorListener(CleanRocketAnimationView rocketView) {
        this.rocketView = rocketView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // getAnimatedValue is cast to float, so this listener must be attached to a float
        // animator.
        rocketView.background.setBackgroundColor(ColorUtils.blendARGB(Color.parseColor(""), Color.parseColor(""), (float) animation.getAnimatedValue()));
    }
}
