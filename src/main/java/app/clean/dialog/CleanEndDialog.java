/*
 * Last full-screen step of the cleaning flow. showAd puts the ad card's view into the container,
 * or hides the container for a null card, writes the result's percent and shows the dialog. The OK
 * button dismisses the dialog and confirms through CleanCallbackImpl, and the back key cancels
 * through it. Each focus gain after the first is passed to the ad card.
 */
package app.clean.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calteria.ccc.e.scene.R;

import java.util.Objects;
import java.util.Random;

import app.clean.scene.popup.cleaning.AdHolder;
import app.clean.scene.popup.cleaning.CleanCallback;
import app.clean.scene.popup.cleaning.CleanCallbackImpl;
import app.clean.scene.popup.cleaning.DialogContract;
import app.clean.scene.popup.cleaning.model.CleanResult;
import adkit.platform.sdk.internal.service.ServiceLocator;
import adkit.platform.sdk.internal.util.SpConverter;

public class CleanEndDialog extends BaseFullscreenDialog implements DialogContract {
    public TextView tipsView;
    public TextView percentView;
    public AdHolder adCard;
    public CleanCallback listener;
    public FrameLayout adContainer;
    public CleanResult cleanData;
    public boolean firstFocusPending = true;

    public CleanEndDialog(Context context, CleanResult cleanResult, CleanCallback cleanCallback) {
        super(context, R.style.Dialog_Fullscreen);
        cleanData = cleanResult;
        listener = cleanCallback;
    }

    @Override
    public void showAd(AdHolder holder) {
        // adContainer and percentView are assigned in initViews, so showAd has to run after the
        // views are initialised; a null holder hides the ad area instead of adding a view.
        if (holder == null) {
            adContainer.setVisibility(View.GONE);
        } else {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            adContainer.setVisibility(View.VISIBLE);
            adContainer.addView(holder.getView(), params);
        }
        // The holder is stored even when null, so the focus handler then skips the ad.
        adCard = holder;
        final int managedPercent = cleanData.percent;
        percentView.setText(managedPercent + "%");
        // Showing comes last, so the dialog appears with the ad and percent already in place.
        show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.xm_dialog_clean_rocket_end_layout;
    }

    @Override
    public void initViews() {
        tipsView = findViewById(R.id.tv_clean_tips);
        percentView = findViewById(R.id.tv_clean_content);
        adContainer = findViewById(R.id.adv_container);
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Objects.requireNonNull(CleanEndDialog.this);
                if (listener != null) {
                    ((CleanCallbackImpl) listener).confirm();
                }
            }
        });
        // nextInt(15) + 1 yields a value from 1 to 15 inclusive.
        int value = new Random().nextInt(15) + 1;
        String top = "" + value + "";
        int start = top.indexOf(String.valueOf(value));
        int end = top.indexOf("");
        SpannableString rocketClean = new SpannableString(top);
        rocketClean.setSpan(new ForegroundColorSpan(Color.parseColor("")), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // 22 sp is converted to pixels for this dialog's context by the SpConverter obtained from
        // ServiceLocator.
        int textSize = ServiceLocator.get(SpConverter.class).spToPx(getContext(), 22.0F);
        rocketClean.setSpan(new AbsoluteSizeSpan(textSize), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tipsView.setText(rocketClean);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (listener != null) {
            ((CleanCallbackImpl) listener).cancel();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The first focus gain is the dialog's own appearance and is skipped; only later gains
        // notify the ad card.
        if (hasFocus && firstFocusPending) {
            firstFocusPending = false;
            return;
        } else {
            if (hasFocus && adCard != null) {
                adCard.onFocus();
            }
        }
    }

    @Override
    public View getView() {
        // No separate view is exposed; callers reach this dialog through getDialog.
        return null;
    }

    @Override
    public Dialog getDialog() {
        return this;
    }
}
