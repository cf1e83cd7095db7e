/*
 * Builds a label and a 12-pixel bar in code and starts two endless 1500 ms animators in the
 * constructor: the primary one scales the bar's width, the secondary one its alpha.
 */
package com.calteria.ccc.e.scene.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Charging indicator under the horizontal header: an energy bar that fills over and over
 * (primary animation) while it pulses (secondary animation).
 */
public class VaaChargeEnergyView extends LinearLayout {

    public final EnergyAnimator primaryAnimation = new EnergyAnimator(0f, 1f);
    public final EnergyAnimator secondaryAnimation = new EnergyAnimator(1f, 0.4f);

    public VaaChargeEnergyView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        TextView label = new TextView(context);
        label.setText("正在充电");
        label.setTextColor(Color.WHITE);
        addView(label);
        final View bar = new View(context);
        bar.setBackgroundColor(Color.parseColor("#3DDC84"));
        // Pivot at the left edge, so scaling grows the bar rightward.
        bar.setPivotX(0f);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, 12));
        // The cast holds because both animators were given float values.
        primaryAnimation.addUpdateListener(animation -> bar.setScaleX((float) animation.getAnimatedValue()));
        secondaryAnimation.addUpdateListener(animation -> bar.setAlpha((float) animation.getAnimatedValue()));
        // Only the alpha reverses, 1 to 0.4 and back; the width restarts from 0 each cycle.
        secondaryAnimation.setRepeatMode(ValueAnimator.REVERSE);
        primaryAnimation.start();
        secondaryAnimation.start();
    }

    /** An endless animation that counts as not running while paused, so the lock screen resumes it. */
    public static class EnergyAnimator extends ValueAnimator {
        EnergyAnimator(float from, float to) {
            setFloatValues(from, to);
            setDuration(1500);
            setRepeatCount(INFINITE);
        }

        @Override
        public boolean isRunning() {
            // A started but paused animator reports false here.
            return super.isRunning() && !isPaused();
        }
    }
}
