/*
 * Full-screen cleaning animation. initViews gives the rocket view its Lottie asset, a three-second
 * timing, a RocketListener and the first tip, and show() starts the animator set and Lottie once
 * the dialog is on screen. RocketProgressListener and PercentTipsTask drive the counting percent
 * and the rotating tip text by reading and writing this dialog's public fields.
 * RocketAnimatorListener ends the stage when the animation finishes. showAd ignores its holder and
 * only shows the dialog.
 */
package app.clean.dialog;

import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.calteria.ccc.e.scene.R;
import com.calteria.ccc.e.scene.ui.CleanRocketAnimationView;

import java.util.Random;

import app.clean.scene.popup.cleaning.AdHolder;
import app.clean.scene.popup.cleaning.CleanCallback;
import app.clean.scene.popup.cleaning.CleanCallbackImpl;
import app.clean.scene.popup.cleaning.DialogContract;
import app.clean.scene.popup.cleaning.model.CleanResult;

public class CleanRocketDialog extends BaseFullscreenDialog implements DialogContract {
    public CleanRocketAnimationView rocketView;
    public CleanResult cleanData;
    public CleanCallback listener;
    /**
     * Last percent written to the rocket view; PercentTipsTask compares against it to skip
     * repeated text updates, and it is copied into the result when the animation ends.
     */
    public int currentPercent = 0;
    /**
     * Set from the clean result on every show(); the displayed percent counts down from it.
     */
    public int targetPercent;
    /**
     * Random amount from 10 to 20 (nextInt(11) + 10) by which the percent drops over the whole
     * animation.
     */
    public int randomOffset;
    public static final String[] tipTexts = new String[]{
            "正在为您优化中.",
            "正在为您优化中..",
            "正在为您优化中..."
    };

    /**
     * Progress updates are posted to this main-looper handler so the text changes run on the UI
     * thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public CleanRocketDialog(Context context, CleanResult cleanData, CleanCallback listener) {
        super(context, R.style.Dialog_Fullscreen);
        this.cleanData = cleanData;
        this.listener = listener;
    }

    @Override
    public void showAd(AdHolder holder) {
        show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.xm_dialog_clean_rocket_animation;
    }

    @Override
    public void initViews() {
        randomOffset = new Random().nextInt(11) + 10;
        rocketView = findViewById(R.id.clean_rocket);
        LottieAnimationView lottieView = rocketView.lottieView;
        if (lottieView != null) {
            lottieView.setAnimation("clean_rocket_anim.json");
            // A repeat count of 0 plays the Lottie animation once.
            rocketView.lottieView.setRepeatCount(0);
        }
        rocketView.setAnimationTime(3);
        rocketView.setAnimationListener(new RocketListener());
        rocketView.setTextTips(tipTexts[0]);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (listener != null) {
            ((CleanCallbackImpl) listener).cancel();
        }
    }

    @Override
    public void show() {
        super.show();
        // The target is read at show time, so cleanData must be non-null and hold its percent
        // before show() is called.
        targetPercent = cleanData.percent;
        rocketView.setTextPercent(String.valueOf(targetPercent) + "%");
        AnimatorSet animatorSet = rocketView.animatorSet;
        if (animatorSet != null) {
            animatorSet.start();
        }
        LottieAnimationView lottieView = rocketView.lottieView;
        if (lottieView != null) {
            lottieView.playAnimation();
        }
    }

    @Override
    public View getView() {
        return null;
    }

    @Override
    public Dialog getDialog() {
        return this;
    }

    /**
     * Listener state of the rocket animation; its callbacks are run by
     * {@link RocketProgressListener} and {@link RocketAnimatorListener}.
     */
    public class RocketListener implements CleanRocketAnimationView.AnimationListener {
        // the dialog this listener belongs to
        public final CleanRocketDialog dialog = CleanRocketDialog.this;
        /**
         * Index of the next tip, taken modulo the tipTexts length, so it cycles 0, 1, 2, 0 and so
         * on.
         */
        public int tipIndex = 0;
        /**
         * Time in ms of the last tip change; starting at 0 makes the first progress update change
         * the tip at once.
         */
        public long lastTipTime = 0L;
    }
}
