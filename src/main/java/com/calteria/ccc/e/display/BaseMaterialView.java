/*
 * Base for ad material views: each subclass names a layout, which is inflated into a vertical
 * content column and scanned once for known element ids into a ViewHolder, whose fields back the
 * MaterialView getters. The same object receives download callbacks, turns each into an AdStatus
 * and passes it through updateState, which throttles repeats and rewrites the action button's
 * text. Elements missing from the subclass layout stay null, so callers of the getters must expect
 * null.
 */
package com.calteria.ccc.e.display;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calteria.ccc.e.core.R;

import adkit.platform.sdk.internal.ad.download.AdStatus;
import adkit.platform.sdk.internal.ad.download.DownloadCallback;
import adkit.platform.sdk.internal.media.AdMediaView;
import adkit.platform.sdk.internal.media.MaterialView;

public abstract class BaseMaterialView extends FrameLayout implements MaterialView, DownloadCallback {

    public ViewHolder viewHolder;
    /**
     * Last applied status; it starts as the same idle status onIdle reports, so an onIdle before
     * any other update is dropped as a duplicate.
     */
    public AdStatus state = new AdStatus(1, 0);
    public LinearLayout contentLayout;

    public BaseMaterialView(Context context) {
        super(context);
        initLayout(context);
    }

    public BaseMaterialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    public BaseMaterialView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context);
    }

    public final void initLayout(Context context) {
        // Runs from every constructor, so the subclass's getLayoutId is called before the
        // subclass's own field initializers have run and must not depend on them.
        int layoutId = getLayoutId();

        contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        inflate(context, layoutId, contentLayout);
        addView(contentLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Built after addView because the lookup searches this view's descendants; before the
        // content is attached every field would come out null.
        viewHolder = new ViewHolder(this);
    }

    public abstract int getLayoutId();

    /**
     * Time of the last applied update; starting at 0 lets the first update through the time check.
     */
    public long lastUpdateTime;

    public void updateState(AdStatus status) {
        long currentTime = System.currentTimeMillis();
        // Skip updates of the same type that arrive within 50 ms
        if (currentTime - lastUpdateTime < 50 && status.type == state.type) {
            // E.g. progress 10 applied at t=0, progress 11 at t=30 is dropped and progress 12 at
            // t=60 applies; a change of type is never held back by the window.
            return;
        }

        // Outside the window an exact repeat of type and progress is still ignored, and the window
        // keeps counting from the last applied update.
        if (status.type == state.type && status.progress == state.progress) {
            return;
        }

        lastUpdateTime = currentTime;
        state = status;

        String actionBtnString;
        // Type codes come from the callbacks below: 1 idle, 2 downloading, 3 finished, 4
        // installed, 5 paused, 6 failed; any other type gets the view-details text.
        switch (status.type) {
            case 2:
                actionBtnString = status.progress + "%";
                break;
            // Installed shows open-app text and finished shows install-now, while paused, failed
            // and idle all fall back to download-now; downloading shows the raw percent, e.g.
            // "42%".
            case 4:
                actionBtnString = "打开应用";
                break;
            case 3:
                actionBtnString = "立即安装";
                break;
            case 5:
            case 6:
            case 1:
                actionBtnString = "立即下载";
                break;
            default:
                actionBtnString = "查看详情";
        }

        TextView actionBtn = getActionButton();
        // The action element is optional in a layout, so a missing one gets no text while the new
        // state is still recorded.
        if (actionBtn != null) {
            actionBtn.setText(actionBtnString);
        }
    }

    public View getRoot() {
        return this;
    }

    @Override
    public View getTitleBar() {
        return viewHolder.titleBar;
    }

    @Override
    public TextView getTitleView() {
        return viewHolder.titleView;
    }

    @Override
    public AdMediaView getMediaView() {
        return viewHolder.mediaView;
    }

    @Override
    public TextView getActionButton() {
        return viewHolder.actionView;
    }

    @Override
    public TextView getDescView() {
        return viewHolder.descView;
    }

    @Override
    public ImageView getIconView() {
        return viewHolder.iconView;
    }

    @Override
    public ImageView getLabelView() {
        // Prefers the media view's label, when the layout has a media view, over the layout's own
        // label element.
        AdMediaView mediaView = getMediaView();
        if (mediaView != null) {
            return mediaView.getLabelView();
        } else {
            return viewHolder.labelView;
        }
    }

    @Override
    public View getCloseView() {
        return viewHolder.closeView;
    }

    @Override
    public TextView getSourceView() {
        return viewHolder.sourceView;
    }

    @Override
    public ViewGroup getCustomRenderContainer() {
        return viewHolder.customRenderContainer;
    }

    @Override
    public ViewGroup getTemplateRenderContainer() {
        return viewHolder.templateRenderContainer;
    }

    @Override
    public TextView getAppNameView() {
        return viewHolder.appNameView;
    }

    @Override
    public TextView getAuthorNameView() {
        return viewHolder.authorNameView;
    }

    @Override
    public TextView getVersionNameView() {
        return viewHolder.versionNameView;
    }

    @Override
    public TextView getPackageSizeView() {
        return viewHolder.packageSizeView;
    }

    @Override
    public TextView getPermissionsUrlView() {
        return viewHolder.permissionsUrlView;
    }

    @Override
    public TextView getPrivacyAgreementView() {
        return viewHolder.privacyAgreementView;
    }

    /**
     * Returns the inflated column, not this frame, which getRoot returns.
     */
    @Override
    public View getContent() {
        return contentLayout;
    }

    /**
     * Holds direct references to the known ad elements, looked up by fixed ids in one pass; any id
     * absent from the layout leaves its field null.
     */
    public static class ViewHolder {
        public LinearLayout titleBar;
        public TextView titleView;
        public AdMediaView mediaView;
        public TextView actionView;
        public TextView descView;
        public ImageView iconView;
        public ImageView labelView;
        public ViewGroup customRenderContainer;
        public ViewGroup templateRenderContainer;
        public View closeView;
        public TextView sourceView;
        public TextView appNameView;
        public TextView authorNameView;
        public TextView permissionsUrlView;
        public TextView privacyAgreementView;
        public TextView versionNameView;
        public TextView packageSizeView;


        public ViewHolder(View view) {
            titleBar = view.findViewById(R.id.adv_title_bar);
            titleView = view.findViewById(R.id.adv_title_view);
            mediaView = (AdMediaView) view.findViewById(R.id.adv_media_view);
            actionView = view.findViewById(R.id.adv_action_view);
            descView = view.findViewById(R.id.adv_desc_view);
            iconView = view.findViewById(R.id.adv_icon_view);
            labelView = view.findViewById(R.id.adv_label_view);
            customRenderContainer = view.findViewById(R.id.adv_custom_render_container);
            templateRenderContainer = view.findViewById(R.id.adv_template_render_container);

            closeView = view.findViewById(R.id.adv_close_view);
            sourceView = view.findViewById(R.id.adv_source_view);
            appNameView = view.findViewById(R.id.adv_app_name_view);
            authorNameView = view.findViewById(R.id.adv_author_name_view);
            permissionsUrlView = view.findViewById(R.id.adv_permissions_url_view);
            privacyAgreementView = view.findViewById(R.id.adv_privacy_agreement_view);
            versionNameView = view.findViewById(R.id.adv_version_name_view);
            packageSizeView = view.findViewById(R.id.adv_package_size_view);
        }
    }


    /**
     * Download callbacks map one-to-one onto status codes; finished and installed fix progress at
     * 100, while paused and failed keep the percent they are given.
     */
    @Override
    public void onIdle() {
        updateState(new AdStatus(1, 0));
    }

    @Override
    public void onDownloadProgress(int i) {
        updateState(new AdStatus(2, i));
    }

    @Override
    public void onDownloadPaused(int i) {
        updateState(new AdStatus(5, i));
    }

    @Override
    public void onDownloadFailed(int i) {
        updateState(new AdStatus(6, i));
    }

    @Override
    public void onDownloadFinished() {
        updateState(new AdStatus(3, 100));
    }

    @Override
    public void onInstalled() {
        updateState(new AdStatus(4, 100));
    }
}
