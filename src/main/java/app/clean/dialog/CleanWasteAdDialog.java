/*
 * Pop-up that shows an ad card under a title formatted with the result's remaining percent. The
 * constructor does all view setup: the layout, the close listener, an inflated layout in the ad
 * image frame and a full-screen window. showAd then inserts or hides the ad, stores the card,
 * shows the dialog and fills the title. Each focus gain after the first is passed to the ad card.
 */
package app.clean.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calteria.ccc.e.scene.R;

import app.clean.scene.popup.cleaning.AdHolder;
import app.clean.scene.popup.cleaning.CleanCallback;
import app.clean.scene.popup.cleaning.DialogContract;
import app.clean.scene.popup.cleaning.model.CleanResult;

public class CleanWasteAdDialog extends Dialog implements DialogContract {
    public TextView titleView;
    public AdHolder adCard;
    public CleanCallback adListener;
    public FrameLayout adContainer;
    public CleanResult adData;
    public boolean firstFocusPending = true;

    public CleanWasteAdDialog(@NonNull Context context, CleanResult cleanResult, CleanCallback cleanCallback) {
        super(context, R.style.FogStyle);
        adData = cleanResult;
        adListener = cleanCallback;
        // Views are looked up right after setContentView, so they are ready before any call to
        // showAd.
        setContentView(R.layout.adv_dia_cleanwaste_ad);
        titleView = findViewById(R.id.tv_title);
        adContainer = findViewById(R.id.adv_container);
        // Handling of the close icon is delegated to CleanWasteCloseListener, which receives this
        // dialog.
        findViewById(R.id.iv_close).setOnClickListener(new CleanWasteCloseListener(this));
        final FrameLayout adImgFL = findViewById(R.id.ad_img_fl);
        // The frame may be missing from the layout; when present, its old children are cleared so
        // the inflated layout is its only child.
        if (adImgFL != null) {
            final LayoutInflater inflater = LayoutInflater.from(adImgFL.getContext());
            FrameLayout animalLayout = (FrameLayout) inflater.inflate(R.layout.view_animal_around, null);
            adImgFL.removeAllViews();
            adImgFL.addView(animalLayout);
        }
        // Setting MATCH_PARENT after setContentView makes the dialog window cover the whole
        // screen.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        //点击外部不可取消
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void showAd(AdHolder holder) {
        // A null holder hides the ad area; otherwise the card's view fills the container.
        if (holder == null) {
            adContainer.setVisibility(View.GONE);
        } else {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            adContainer.setVisibility(View.VISIBLE);
            adContainer.addView(holder.getView(), params);
        }
        adCard = holder;
        // The dialog is shown before the title is built, so the title text is set on an already
        // visible dialog.
        show();
        // remainPercent is the format argument of the string resource, so adData must be non-null
        // when showAd runs.
        String titleText = getContext().getResources().getString(R.string.moke_clean_remain_already_desc, adData.remainPercent);
        SpannableString value = new SpannableString(titleText);
        int start = titleText.indexOf("");
        String color = "";
        value.setSpan(new ForegroundColorSpan(Color.parseColor(color)), 3, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleView.setText(value);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The first focus gain is the dialog appearing and is skipped; only later gains reach the
        // ad card.
        if (hasFocus && firstFocusPending) {
            firstFocusPending = false;
            return;
        } else {
            if (hasFocus && adCard != null) adCard.onFocus();
        }
    }

    @Override
    public View getView() {
        // No separate view is exposed; callers use getDialog.
        return null;
    }

    @Override
    public Dialog getDialog() {
        return this;
    }
}
