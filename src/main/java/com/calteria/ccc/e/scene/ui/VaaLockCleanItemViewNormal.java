/*
 * Builds the plain variant of the lock-screen card: an inflated time view and a native ad slot,
 * without weather or a charge animation. NormalAdLoadCallback renders a loaded ad into the
 * container held by NormalAdHolder, using VaaScreenMaterialViewNormal and AdShowListener, and
 * hideAd clears the container when loading fails. Because the holder keeps weak references,
 * rendering is skipped once the activity is gone or the container has been collected.
 */
package com.calteria.ccc.e.scene.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.calteria.ccc.e.display.BaseMaterialView;
import com.calteria.ccc.e.mediation.source.LoadMaterialError;
import com.calteria.ccc.e.scene.R;

import adkit.platform.sdk.internal.service.ServiceLocator;
import app.sdk.helper.AdUtils;
import lib.sdk.ad.core.config.RenderConfig;
import lib.sdk.ad.core.material.callback.MaterialLoadListener;
import adkit.platform.sdk.internal.ad.model.AdController;
import app.clean.dialog.AdShowListener;
import lib.sdk.ad.core.scene.stat.report.AdStatHelper;
import lib.sdk.ad.core.util.DisplayHelper;
import lib.sdk.ad.core.util.SpConverter;

import java.lang.ref.WeakReference;

public class VaaLockCleanItemViewNormal extends LinearLayout {

    /**
     * Cast from the constructor context, so this view must be created with an Activity.
     */
    public Activity activity;
    public static final int DEFAULT_STATE = 0;

    public VaaLockTimeViewNormal timeView;

    public NormalAdHolder adHolder;
    public long lastAdRefreshTime;
    public long lastUpdateTime;
    public boolean firstResume = true;

    public SpConverter screenHelper = ServiceLocator.get(SpConverter.class);

    public VaaLockCleanItemViewNormal(Context context) {
        super(context);
        initViews(context);
    }

    public VaaLockCleanItemViewNormal(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public VaaLockCleanItemViewNormal(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Unlike VaaLockCleanItemView, the time view comes from the inflated layout rather than being
     * created in code, and nothing in this class swaps it.
     */
    public final void initViews(Context context) {

        activity = (Activity) context;
        inflate(activity, R.layout.look_screen_clean_tool_item_normal, this);

        timeView = findViewById(R.id.moke_time_view);

        FrameLayout adContainer = findViewById(R.id.moke_adv_container);
        adHolder = new NormalAdHolder(activity, adContainer);
    }

    public static class NormalAdLoadCallback implements MaterialLoadListener {

        public NormalAdHolder adHolder;

        public NormalAdLoadCallback(NormalAdHolder adHolder) {
            this.adHolder = adHolder;
        }

        @Override
        public void onLoadFailed(LoadMaterialError error) {
            hideAd(adHolder);
        }

        /**
         * Draws only when the holder exists, the activity is alive and the container is still
         * referenced, and returns true only in that case; the material is cast to AdController
         * before any check.
         */
        @Override
        public boolean onLoaded(Object materialObject) {

            boolean success = false;
            AdController adMaterial = (AdController) materialObject;
            if (adHolder != null) {
                Activity activity = adHolder.activityRef == null ? null : adHolder.activityRef.get();
                if (ServiceLocator.get(DisplayHelper.class).isActivityAlive(activity)) {
                    FrameLayout contentView = adHolder.containerRef == null ? null : adHolder.containerRef.get();
                    if (contentView != null) {
                        // Kept weakly so that code holding this holder can reach the shown ad
                        // without keeping it alive.
                        adHolder.adMaterial = new WeakReference<>(adMaterial);
                        contentView.setVisibility(VISIBLE);
                        // Removing old children first leaves a single ad view after repeated
                        // loads.
                        contentView.removeAllViews();
                        Context context = contentView.getContext();
                        BaseMaterialView validAdView = new VaaScreenMaterialViewNormal(context);
                        contentView.addView(validAdView.getRoot());
                        RenderConfig adConfig = new RenderConfig();
                        adConfig.context = context;
                        adConfig.flags = new int[]{8, 1, 64};
                        adConfig.cornerRadii = new float[]{5, 5, 5, 5};
                        adConfig.ratio = 1f;
                        adConfig.rounded = true;
                        // Hides the icon view when the ad has no icon URL.
                        if (TextUtils.isEmpty(adMaterial.getIconUrl()) && validAdView.getIconView() != null) {
                            validAdView.getIconView().setVisibility(GONE);
                        }
                        AdUtils.renderNativeAd(validAdView, adMaterial, adConfig, new AdShowListener());

                        AdStatHelper.INSTANCE.onAdShown();

                        success = true;
                    }
                }
            }
            return success;
        }
    }

    /**
     * Does nothing when the container reference is missing or cleared; the holder must be
     * non-null.
     */
    public static void hideAd(NormalAdHolder adHolder) {
        FrameLayout contentView = adHolder.containerRef == null ? null : adHolder.containerRef.get();
        if (contentView == null) return;
        contentView.setVisibility(GONE);
        contentView.removeAllViews();
    }

    /**
     * Every get on these references may return null after collection, which is why each reader
     * checks the result.
     */
    public static class NormalAdHolder {
        public WeakReference<Activity> activityRef;
        public WeakReference<FrameLayout> containerRef;
        public WeakReference<AdController> adMaterial;

        public NormalAdHolder(Activity activity, FrameLayout container) {
            this.activityRef = new WeakReference<>(activity);
            this.containerRef = new WeakReference<>(container);
        }
    }
}
