/*
 * Hosts the lock-screen card and reacts to visibility, pause, time-tick and charger events.
 * setupMainView builds a VaaLockCleanMainView with a VaaLockCleanItemView and sets this class as
 * its listener; every later callback reaches the card through mainView.itemView. Showing the card
 * resumes the held ad and animations, reloads the ad when at least 2000 ms have passed since the
 * last reload, and requests weather; onPause pauses the same ad and animations. A power receiver
 * registered while attached to a window swaps the card between the vertical clock and a horizontal
 * clock with a charge animation.
 */
package com.calteria.ccc.e.scene.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import lib.sdk.ad.core.AdConfigProvider;
import com.melrivik.thirdlibrary.base.BaseApp;
import adkit.platform.sdk.internal.service.ServiceLocator;
import lib.sdk.ad.core.material.load.AdLoader;
import adkit.platform.sdk.internal.ad.model.AdController;
import lib.sdk.ad.core.material.model.AdDisplay;
import lib.sdk.ad.core.scene.AbTestHelper;
import lib.sdk.ad.core.scene.lock.callback.UnlockListener;
import lib.sdk.ad.core.scene.track.ClickTracker;
import lib.sdk.ad.core.util.SpConverter;

import java.lang.ref.WeakReference;

public class VaaLockCleanLayout extends VaaBaseViewContainer implements UnlockListener {

    public VaaLockCleanMainView mainView;
    public Activity activity;
    /**
     * Non-null only while attached to a window, so it is registered at most once per attachment.
     */
    public ScreenPowerReceiver powerReceiver;

    public VaaLockCleanLayout(Context context) {
        super(context);
        setupMainView(context);
    }

    public VaaLockCleanLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupMainView(context);
    }

    public VaaLockCleanLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupMainView(context);
    }

    @Override
    public void onShowStateChanged(boolean hidden) {
        VaaLockCleanMainView mainView = this.mainView;
        VaaLockCleanItemView itemView = mainView.itemView;
        long now = System.currentTimeMillis();
        if (!hidden && now - itemView.lastUpdateTime >= 1000L) {
            // The first qualifying show clears the flag instead of resuming an ad; from the second
            // one on, the held ad is resumed if it is still referenced.
            if (itemView.skipNextResume) {
                itemView.skipNextResume = false;
            } else {
                WeakReference<AdController> materialRef = itemView.adHolder.adMaterial;
                AdController material = materialRef == null ? null : materialRef.get();
                if (material != null) {
                    material.onResume();
                }
            }
            VaaChargeEnergyView chargeView = itemView.chargeEnergyView;
            // Only the primary animation's state is checked, and both animations are resumed
            // together.
            if (chargeView != null && !chargeView.primaryAnimation.isRunning()) {
                chargeView.primaryAnimation.resume();
                chargeView.secondaryAnimation.resume();
            }
            itemView.lastUpdateTime = now;
            long refreshTime = System.currentTimeMillis();
            // The ad is reloaded at most every two seconds.
            if (refreshTime - itemView.lastAdRefreshTime >= 2000L) {
                VaaLockCleanItemView.ItemAdHolder adHolder = itemView.adHolder;
                // The old ad is dropped and its container hidden before the new load, so a failed
                // load leaves the slot hidden.
                adHolder.adMaterial = null;
                VaaLockCleanItemView.hideAd(adHolder);
                itemView.lastAdRefreshTime = refreshTime;
                // Falls back to the bignormal style when the A/B helper returns none.
                String style = AbTestHelper.INSTANCE.getAdStyle(1, 2);
                if (style == null) {
                    style = "bignormal";
                }
                AdDisplay adRequest = new AdDisplay();
                adRequest.adStyle = style;
                Context context = BaseApp.getContext();
                // The ad width is the screen width less 24 dp on each side; for example, on a 1080
                // px screen where 24 dp converts to 72 px, the width is 1080 - 144 = 936.
                adRequest.width = itemView.screenHelper.getScreenWidth(context) - itemView.screenHelper.dpToPx(context, 24.0F) * 2;
                adRequest.putExtra("gametype", "twsptw");
                adRequest.putExtra("except", "1");
                adRequest.sceneConfig = ServiceLocator.get(AdConfigProvider.class).getSceneConfig(style, "twsptw");
                AdLoader.load(adRequest, new VaaLockCleanItemView.AdLoadCallback(itemView.adHolder));
            }
            // Weather is requested on every qualifying show; requestWeather itself reuses the
            // cache inside its 30-minute window.
            itemView.requestWeather(itemView.getContext().getApplicationContext());
        } else {
            itemView.lastUpdateTime = now;
        }
        if (!mainView.tipView.isAnimating()) {
            mainView.tipView.resumeAnimation();
        }
    }

    @Override
    public void close() {
        // Records the click before finishing the hosting activity.
        ClickTracker.track(BaseApp.getContext());
        activity.finish();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onPause() {
        // Pauses the held ad's video and playback, the charge animations when they are running,
        // and the tip animation, which are the same pieces onShowStateChanged resumes.
        VaaLockCleanMainView mainView = this.mainView;
        VaaLockCleanItemView itemView = mainView.itemView;
        WeakReference<AdController> materialRef = itemView.adHolder.adMaterial;
        AdController material = materialRef == null ? null : materialRef.get();
        if (material != null) {
            material.pauseVideo();
            material.onPause();
        }
        VaaChargeEnergyView chargeView = itemView.chargeEnergyView;
        if (chargeView != null && chargeView.primaryAnimation.isRunning()) {
            chargeView.primaryAnimation.pause();
            chargeView.secondaryAnimation.pause();
        }
        if (mainView.tipView.isAnimating()) {
            mainView.tipView.pauseAnimation();
        }
    }

    @Override
    public void onPowerConnected() {
        VaaLockCleanItemView itemView = mainView.itemView;
        // Only a connect event that arrives while the vertical clock is in place rebuilds the
        // content, so repeated broadcasts change nothing.
        if (!(itemView.timeView instanceof VaaLockTimeHorizontalView)) {
            Context context = itemView.getContext();
            itemView.timeView = new VaaLockTimeHorizontalView(context);
            // Removing all children drops the old time view; the horizontal clock and then the
            // charge view are added in that order.
            itemView.contentLayout.removeAllViews();
            itemView.contentLayout.addView(itemView.timeView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            itemView.chargeEnergyView = new VaaChargeEnergyView(context);
            // In portrait, the charge view gets a top padding of 0 dp converted to pixels.
            if (!itemView.screenHelper.isLandscape(context)) {
                VaaChargeEnergyView chargeView = itemView.chargeEnergyView;
                chargeView.setPadding(0, ServiceLocator.get(SpConverter.class).dpToPx(chargeView.getContext(), 0.0F), 0, 0);
            }
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            itemView.contentLayout.addView(itemView.chargeEnergyView, params);
            // The new time view starts without weather, so weather is bound again; within the
            // cache window this reuses the stored text.
            itemView.requestWeather(context.getApplicationContext());
        }
    }

    @Override
    public void onPowerDisconnected() {
        VaaLockCleanItemView itemView = mainView.itemView;
        // Reverses onPowerConnected only when the horizontal clock is in place; clearing
        // chargeEnergyView makes onShowStateChanged and onPause skip the charge animations.
        if (itemView.timeView instanceof VaaLockTimeHorizontalView) {
            itemView.timeView = new VaaLockTimeView(itemView.getContext());
            itemView.contentLayout.removeAllViews();
            itemView.contentLayout.addView(itemView.timeView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            itemView.chargeEnergyView = null;
            itemView.requestWeather(itemView.getContext().getApplicationContext());
        }
    }

    @Override
    public void onTimeTick() {
        // Updates whichever time view is current, so it follows the swaps made on power events.
        mainView.itemView.timeView.updateTime();
    }

    public final void setupMainView(Context context) {

        // Requires an Activity context. The item view is created with the main view's activity and
        // fills the main view's root before the main view is added here.
        activity = (Activity) context;
        mainView = new VaaLockCleanMainView(activity);
        mainView.listener = this;
        VaaLockCleanItemView itemView = mainView.itemView = new VaaLockCleanItemView(mainView.activity);
        mainView.root.addView(itemView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mainView);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A second attach without a detach in between registers nothing more.
        if (powerReceiver == null) {
            powerReceiver = new ScreenPowerReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_POWER_CONNECTED);
            intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
            getContext().registerReceiver(powerReceiver, intentFilter);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering and clearing the field lets a later attach register a new receiver.
        if (powerReceiver != null) {
            getContext().unregisterReceiver(powerReceiver);
            powerReceiver = null;
        }
    }

    public class ScreenPowerReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any action other than power connected is treated as a disconnect; the filter admits
            // only the two power actions.
            if (Intent.ACTION_POWER_CONNECTED.equals(intent.getAction())) {
                onPowerConnected();
            } else {
                onPowerDisconnected();
            }
        }
    }
}
