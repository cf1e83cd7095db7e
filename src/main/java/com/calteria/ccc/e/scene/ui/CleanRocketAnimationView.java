/*
 * Builds the rocket pop-up in code: a full-size coloured background, then a centred column of the
 * Lottie view, percent text and tips text. setAnimationTime wires one AnimatorSet whose two 0-to-1
 * animators and end listener each receive this view, so they can reach the public background,
 * lottieView, animatorSet and animationListener fields. The constructor builds a 3-second set but
 * does not start it; starting it is left to callers, who set the texts through the two setters.
 */
package com.calteria.ccc.e.scene.ui;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import app.clean.dialog.RocketAnimatorListener;
import app.clean.dialog.RocketColorListener;
import app.clean.dialog.RocketProgressListener;

/**
 * The rocket of the cleaning pop-up: a Lottie rocket over a background whose colour blends as the
 * percentage counts down; the three Rocket listeners drive it from one AnimatorSet.
 */
public class CleanRocketAnimationView extends FrameLayout {
    /** What the hosting pop-up keeps while the rocket runs; the Rocket listeners read it back. */
    public interface AnimationListener {
    }

    public final View background;
    public final LottieAnimationView lottieView;
    private final TextView tipsView;
    private final TextView percentView;
    public AnimatorSet animatorSet;
    public AnimationListener animationListener;

    public CleanRocketAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        background = new View(context);
        // This colour shows before the colour animator first updates.
        background.setBackgroundColor(Color.parseColor("#1E81F5"));
        addView(background, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        lottieView = new LottieAnimationView(context);
        // Fixed at 480 by 480 pixels, not scaled by density.
        column.addView(lottieView, new LinearLayout.LayoutParams(480, 480));
        percentView = text(context, 36);
        tipsView = text(context, 16);
        column.addView(percentView);
        column.addView(tipsView);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setAnimationTime(3);
    }

    private static TextView text(Context context, float size) {
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        view.setTextSize(size);
        return view;
    }

    /**
     * Each call replaces animatorSet with a new one, so a set obtained earlier is no longer the
     * field's. A value of 3 seconds gives 3000 ms, and the long multiply keeps large values from
     * overflowing int.
     */
    public void setAnimationTime(int seconds) {
        ValueAnimator progress = ValueAnimator.ofFloat(0f, 1f);
        progress.addUpdateListener(new RocketProgressListener(this));
        ValueAnimator colour = ValueAnimator.ofFloat(0f, 1f);
        colour.addUpdateListener(new RocketColorListener(this));
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(progress, colour);
        animatorSet.setDuration(seconds * 1000L);
        animatorSet.addListener(new RocketAnimatorListener(this));
    }

    public void setAnimationListener(AnimationListener listener) {
        animationListener = listener;
    }

    public void setTextTips(String tips) {
        tipsView.setText(tips);
    }

    public void setTextPercent(String percent) {
        percentView.setText(percent);
    }
}
