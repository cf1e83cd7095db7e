/*
 * Full-screen pop-up that shows the battery level, the charging state and up to five app icons
 * from a BatteryStatus. When it is built from an Activity, it also loads the "battery01" ad
 * placement into its material view. The constructor inflates the layout, finds every view, wires
 * the close icon to CloseClickListener, puts an inflated layout into the ad image frame, stretches
 * the window and only then binds the status, so bindStatus always sees the views already set. Back
 * press and the close icon both reach BatteryCallbackImpl. Each focus gain after the first resumes
 * the ad controller.
 */
package app.clean.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calteria.ccc.e.scene.R;
import com.calteria.ccc.e.scene.ui.VaaBatteryMateralView;

import app.ad.render.AdController;
import app.clean.scene.popup.battery.BatteryCallback;
import app.clean.scene.popup.battery.impl.BatteryCallbackImpl;
import app.clean.scene.popup.battery.model.BatteryStatus;
import lib.common.app.core.ad.AdManager;
import lib.common.app.core.ad.model.AdDisplay;
import lib.media.ad.view.callback.AdViewCallback;

public class BatteryStatusDialog extends Dialog {
    public VaaBatteryMateralView materialView;
    public ImageView mainIconView;
    public ImageView appIconView1;
    public ImageView appIconView2;
    public ImageView appIconView3;
    public ImageView appIconView4;
    public ImageView appIconView5;
    public TextView descView;
    public AdController controller;
    public BatteryCallback callback;
    public BatteryStatus statusData;
    /**
     * True until the first focus gain, which comes from the dialog's own first show; that gain is
     * swallowed so only later returns to the dialog resume the controller.
     */
    public boolean firstFocusPending = true;

    public BatteryStatusDialog(@NonNull Context context, BatteryCallback cleanCallback, BatteryStatus batteryStatus) {
        super(context, R.style.FogStyle);
        callback = cleanCallback;
        statusData = batteryStatus;
        setContentView(R.layout.adv_dia_status_battery_ad);
        mainIconView = findViewById(R.id.iv_icon);
        appIconView1 = findViewById(R.id.iv_app_icon1);
        appIconView2 = findViewById(R.id.iv_app_icon2);
        appIconView3 = findViewById(R.id.iv_app_icon3);
        appIconView4 = findViewById(R.id.iv_app_icon4);
        appIconView5 = findViewById(R.id.iv_app_icon5);
        descView = findViewById(R.id.tv_desc);
        materialView = findViewById(R.id.adv_status_material_view);
        // The listener keeps this dialog so that, on tap, it can dismiss it and reach its
        // callback.
        findViewById(R.id.iv_close).setOnClickListener(new CloseClickListener(this));
        final FrameLayout adImgFL = findViewById(R.id.ad_img_fl);
        // The frame may be absent from the layout; when present, its old children are cleared so
        // the inflated layout becomes its only child.
        if (adImgFL != null) {
            final LayoutInflater inflater = LayoutInflater.from(adImgFL.getContext());
            FrameLayout animalLayout = (FrameLayout) inflater.inflate(R.layout.view_animal_around, null);
            adImgFL.removeAllViews();
            adImgFL.addView(animalLayout);
        }
        // The window attributes are changed after setContentView so the dialog fills the screen
        // instead of wrapping its content.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        //点击外部不可取消
        setCanceledOnTouchOutside(false);
        // Binding runs last because it writes into the views found above.
        bindStatus(context);
    }

    /** Fills the pop-up from the battery status (level, charging, the apps to show) and loads its ad card. */
    private void bindStatus(Context context) {
        // A null status leaves the layout as inflated and also skips the ad load below.
        if (statusData == null) {
            return;
        }
        mainIconView.setImageResource(statusData.charging
                ? android.R.drawable.ic_lock_idle_charging : android.R.drawable.ic_lock_idle_low_battery);
        descView.setText("电量 " + statusData.level + "%" + (statusData.charging ? "，正在充电" : "") + "，以下应用正在耗电");
        ImageView[] appIcons = {appIconView1, appIconView2, appIconView3, appIconView4, appIconView5};
        // Slot i is shown only when the list has an icon at index i; with three icons, slots 0 to
        // 2 get images and slots 3 and 4 become GONE, and icons past the fifth are ignored.
        for (int i = 0; i < appIcons.length; i++) {
            appIcons[i].setVisibility(i < statusData.appIcons.size() ? View.VISIBLE : View.GONE);
            if (i < statusData.appIcons.size()) {
                appIcons[i].setImageDrawable(statusData.appIcons.get(i));
            }
        }
        // The ad view callback needs an Activity, so a dialog built on any other context, or one
        // without the material view, loads no ad.
        if (context instanceof Activity && materialView != null) {
            AdDisplay display = new AdDisplay();
            display.setPositionId("battery01");
            AdManager.INSTANCE.getAdLoader().showAdv(display, new AdViewCallback((Activity) context, materialView));
        }
    }

    /**
     * Rounds dp to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, truncated to
     * 28.
     */
    public int dipToPx(Context context, int dip) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The callback is cast to BatteryCallbackImpl, so any other BatteryCallback implementation
        // throws ClassCastException here.
        if (callback != null) {
            ((BatteryCallbackImpl) callback).close();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && firstFocusPending) {
            firstFocusPending = false;
            return;
        } else {
            // Later focus gains, such as coming back to the dialog after it was covered, resume
            // the controller when one has been assigned.
            if (hasFocus && controller != null)
                controller.onResume();
        }
    }
}
