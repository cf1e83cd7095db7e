/*
 * Hosts a swipe-to-close lock screen that shows an ad card and an animated shimmer. In init it
 * wires a VaaLockCleanMainViewNormal and a VaaLockCleanItemViewNormal together and registers
 * itself as their UnlockListener. refresh resumes the current ad, limits how often a new ad is
 * requested and starts the shimmer, while pause stops the ad and the shimmer; close records a
 * click and finishes the hosting activity. While the view is attached, a power broadcast receiver
 * swaps the shimmer between its charging and normal drawables. init casts the context it is given,
 * so that context must be an Activity.
 */
package com.calteria.ccc.e.scene.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.calteria.ccc.e.scene.R;

import adkit.platform.sdk.internal.ad.model.AdController;
import adkit.platform.sdk.internal.service.ServiceLocator;
import com.melrivik.thirdlibrary.base.BaseApp;
import lib.sdk.ad.core.AdConfigProvider;
import lib.sdk.ad.core.material.load.AdLoader;
import lib.sdk.ad.core.material.model.AdDisplay;
import lib.sdk.ad.core.scene.AbTestHelper;
import lib.sdk.ad.core.scene.lock.callback.UnlockListener;
import lib.sdk.ad.core.scene.track.ClickTracker;

import java.lang.ref.WeakReference;

/**
 * Doc: APP LAYOUT SIMPLE VERSION
 */
public class VaaLockCleanLayoutNormal extends VaaBaseViewContainer implements UnlockListener {

    /**
     * Host activity taken from the constructor context; close finishes it, which ends the whole
     * lock screen.
     */
    public Activity activity;

    public VaaLockCleanMainViewNormal mainView;

    /**
     * Non-null only between attach and detach; the null check keeps a repeated attach from
     * registering a second receiver.
     */
    public PowerReceiver receiver;

    public VaaLockCleanLayoutNormal(Context context) {
        super(context);
        init(context);
    }

    /**
     * Reached from the main view's drag callback once the content has settled a full width off
     * screen.
     */
    @Override
    public void close() {
        ClickTracker.track(BaseApp.getContext());
        activity.finish();
    }

    @Override
    public void pause() {
        VaaLockCleanMainViewNormal mainView = this.mainView;
        // The ad is held only weakly, so both a missing reference and a collected ad skip the
        // pause calls.
        WeakReference<AdController> adRef = mainView.itemView.adHolder.adMaterial;
        AdController ad;
        if (adRef == null) {
            ad = null;
        } else {
            ad = adRef.get();
        }
        if (ad != null) {
            ad.pauseVideo();
            ad.onPause();
        }
        ((AnimationDrawable) mainView.shimmerView.getDrawable()).stop();
        // Clearing the flag makes the shimmer swap methods leave a newly set drawable stopped
        // until refresh starts it again.
        mainView.shimmerRunning = false;
    }


    @Override
    public void showChargingShimmer() {
        VaaLockCleanMainViewNormal mainView = this.mainView;
        // setImageResource installs a fresh drawable that is not running, so it is started only if
        // refresh had the previous one running.
        mainView.shimmerView.setImageResource(R.drawable.moke_screen_charge_shimmer);
        if (mainView.shimmerRunning) {
            ((AnimationDrawable) mainView.shimmerView.getDrawable()).start();
        }
    }

    @Override
    public void showNormalShimmer() {
        VaaLockCleanMainViewNormal mainView = this.mainView;
        mainView.shimmerView.setImageResource(R.drawable.moke_screen_shimmer);
        if (mainView.shimmerRunning) {
            ((AnimationDrawable) mainView.shimmerView.getDrawable()).start();
        }
    }

    @Override
    public void reloadAd() {
        // Only hides the item view's time view; a new ad is requested in refresh, not here.
        mainView.itemView.timeView.hide();
    }

    public final void init(Context context) {
        // A non-Activity context, such as the application context, makes this cast throw
        // ClassCastException.
        activity = (Activity) context;

        mainView = new VaaLockCleanMainViewNormal(activity);
        mainView.listener = this;
        // The item view is attached into the main view's root, filling it, and must be stored in
        // mainView.itemView before refresh or pause run, since both read through it.
        final VaaLockCleanItemViewNormal view = new VaaLockCleanItemViewNormal(mainView.activity);
        mainView.itemView = view;
        mainView.root.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mainView);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (receiver == null) {
            receiver = new PowerReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_POWER_CONNECTED);
            filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
            getContext().registerReceiver(receiver, filter);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (receiver != null) {
            // Unregistering here pairs with the registration in attach; resetting to null lets a
            // later attach register a new receiver.
            getContext().unregisterReceiver(receiver);
            receiver = null;
        }
    }

    public VaaLockCleanLayoutNormal(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VaaLockCleanLayoutNormal(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    public void refresh(boolean fromSlide) {
        VaaLockCleanMainViewNormal mainView = this.mainView;
        VaaLockCleanItemViewNormal itemView = mainView.itemView;
        // Example: with calls at 0 ms and 600 ms that are not from a slide, the second sees 600 <
        // 1000, so it only moves lastUpdateTime to 600 and does no ad work.
        long now = System.currentTimeMillis();
        // Resume the ad and reload it at most once per second, unless triggered by a slide
        if (!fromSlide && now - itemView.lastUpdateTime >= 1000L) {
            // The first call that passes the throttle only clears firstResume and does not resume
            // the ad; later calls resume the ad if it is still reachable.
            if (itemView.firstResume) {
                itemView.firstResume = false;
            } else {
                WeakReference<AdController> adRef = itemView.adHolder.adMaterial;
                AdController ad;
                if (adRef == null) {
                    ad = null;
                } else {
                    ad = adRef.get();
                }
                if (ad != null) {
                    ad.onResume();
                }
            }
            itemView.lastUpdateTime = now;
            long refreshTime = System.currentTimeMillis();
            // A second, separate limit: a new ad needs 2000 ms since the last request. With a
            // request at 0 ms, calls at 1200 and 2400 ms both pass the 1000 ms check, but only the
            // call at 2400 ms reloads.
            if (refreshTime - itemView.lastAdRefreshTime < 2000L) {
                Log.d("lockview", "invalid refresh");
            } else {
                VaaLockCleanItemViewNormal.NormalAdHolder holder = itemView.adHolder;
                // Drops the old ad and hides the holder before loading, so a slow or failed load
                // leaves no stale ad on screen.
                holder.adMaterial = null;
                VaaLockCleanItemViewNormal.hideAd(holder);
                itemView.lastAdRefreshTime = refreshTime;
                Log.d("lockview", "tryRefreshAd()");
                // Falls back to "bignormal" when the helper returns no style.
                String placement = AbTestHelper.INSTANCE.getAdStyle(1, 2);
                if (placement == null) {
                    placement = "bignormal";
                }
                AdDisplay request = new AdDisplay();
                request.adStyle = placement;
                Context context = BaseApp.getContext();
                // Width is the screen width less a 24 dp margin on each side; for example, a 1080
                // px screen at density 3 gives 1080 - 72 * 2 = 936 px.
                request.width = itemView.screenHelper.getScreenWidth(context) - itemView.screenHelper.dpToPx(context, 24.0F) * 2;
                request.putExtra("gametype", "twsptw");
                request.putExtra("except", "1");
                request.sceneConfig = ServiceLocator.get(AdConfigProvider.class).getSceneConfig(placement, "twsptw");
                // The callback is handed the same adHolder that pause and refresh read, so the
                // loaded ad becomes the one they resume and pause.
                AdLoader.load(request, new VaaLockCleanItemViewNormal.NormalAdLoadCallback(itemView.adHolder));
            }
        } else {
            // A slide, or a call within 1000 ms, only moves the timestamp, which pushes back the
            // next allowed ad resume and reload.
            itemView.lastUpdateTime = now;
        }
        ((AnimationDrawable) mainView.shimmerView.getDrawable()).start();
        // Records that the shimmer is running, so the power receiver restarts the drawable it
        // swaps in.
        mainView.shimmerRunning = true;
    }


    /**
     * Any action other than power connected, including power disconnected, selects the normal
     * shimmer.
     */
    public class PowerReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_POWER_CONNECTED.equals(intent.getAction())) {
                showChargingShimmer();
            } else {
                showNormalShimmer();
            }
        }
    }

    /**
     * Showing and hiding do nothing here; the ad and the shimmer are driven only by refresh and
     * pause.
     */
    @Override
    public void onShow() {

    }

    @Override
    public void onHide() {

    }
}
