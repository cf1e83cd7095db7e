/*
 * Bridges host callbacks to simple hooks: onShowStateChanged and onPause forward to onHide,
 * onShow, refresh and pause. Every hook is empty here, so a subclass overrides only what it needs.
 */
package com.calteria.ccc.e.scene.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * Root of a lock-screen layout. The host calls the show, pause, time-tick and start/stop hooks;
 * layouts written against the simple hooks (refresh, pause, onShow, onHide) get them from here.
 */
public abstract class VaaBaseViewContainer extends FrameLayout {

    public VaaBaseViewContainer(Context context) {
        super(context);
    }

    public VaaBaseViewContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VaaBaseViewContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shown runs onShow before refresh(false); hidden runs only onHide. A subclass overriding this
     * method without calling super skips those hooks.
     */
    public void onShowStateChanged(boolean hidden) {
        if (hidden) {
            onHide();
        } else {
            onShow();
            refresh(false);
        }
    }

    public void onPause() {
        pause();
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onPowerConnected() {
    }

    public void onPowerDisconnected() {
    }

    public void onTimeTick() {
    }

    public void onShow() {
    }

    public void onHide() {
    }

    public void refresh(boolean fromSlide) {
    }

    public void pause() {
    }

    public void reloadAd() {
    }

    public void showChargingShimmer() {
    }

    public void showNormalShimmer() {
    }
}
