/*
 * Plays no video and reports no bid result to a server, unlike the GDT SDK; win and loss prices
 * are only kept in public fields.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.List;

/** Stand-in (GDT SDK): one loaded native ad; its video is a plain labelled view. */
public class NativeUnifiedADData {
    private final String title;
    private final String desc;
    private final int patternType;
    private final int ecpm;
    private NativeADEventListener eventListener;
    private NativeAdContainer container;
    public Integer lossPrice;
    public Integer winPrice;

    public NativeUnifiedADData(String title, String desc, int patternType, int ecpm) {
        this.title = title;
        this.desc = desc;
        this.patternType = patternType;
        this.ecpm = ecpm;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    /** 2 video, 1 image. */
    public int getAdPatternType() {
        return patternType;
    }

    public int getECPM() {
        return ecpm;
    }

    public String getECPMLevel() {
        return "";
    }

    public boolean isAppAd() {
        return false;
    }

    public int getAppStatus() {
        return 0;
    }

    public int getProgress() {
        return 0;
    }

    public void preloadVideo(VideoPreloadListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onVideoCached);
    }

    public void sendWinNotification(int price) {
        winPrice = price;
    }

    public void sendLossNotification(int price, int winnerPrice, String winner) {
        lossPrice = winnerPrice;
    }

    /** Exposure is reported once the bound container is on screen. */
    public void setNativeAdEventListener(NativeADEventListener listener) {
        eventListener = listener;
        // Exposure is checked once, on the next main-thread turn; a container not shown at that
        // moment never gets onADExposed.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (eventListener != null && container != null && container.isShown()) {
                eventListener.onADExposed();
            }
        });
    }

    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams, List<View> clickViews) {
        this.container = container;
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> {
                    if (eventListener != null) {
                        eventListener.onADClicked();
                    }
                });
            }
        }
    }

    /**
     * Fires init, ready and start at once; no later video events follow.
     */
    public void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener listener) {
        TextView video = new TextView(mediaView.getContext());
        video.setText("▶ 视频");
        video.setGravity(Gravity.CENTER);
        video.setTextColor(Color.WHITE);
        video.setBackgroundColor(Color.parseColor("#1E2022"));
        mediaView.addView(video, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 300));
        listener.onVideoInit();
        listener.onVideoReady();
        listener.onVideoStart();
    }

    public void resume() {
    }

    public void stopVideo() {
    }

    public void pauseVideo() {
    }
}
