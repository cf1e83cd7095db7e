/*
 * A FrameLayout that inflates the same image cell layout into itself from every constructor; its
 * three holder fields start null and are filled lazily by MediaView.bindMedia, which inflates the
 * matching view stub on first use and reuses the holder afterwards.
 */
package com.calteria.ccc.e.display;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.calteria.ccc.e.core.R;

import adkit.platform.sdk.internal.media.GroupImageHolder;
import adkit.platform.sdk.internal.media.ImageMediaCell;
import adkit.platform.sdk.internal.media.SingleImageHolder;
import adkit.platform.sdk.internal.media.TemplateImageHolder;

public class InnerImgMediaCell extends FrameLayout implements ImageMediaCell {

    /**
     * At most one holder is shown at a time; bindMedia hides the other two before showing or
     * creating the one it needs.
     */
    public GroupImageHolder groupHolder;
    public SingleImageHolder singleHolder;
    public TemplateImageHolder templateHolder;


    public InnerImgMediaCell(Context context) {
        super(context);
        inflate(context, R.layout.adv_image_media_cell, this);
    }

    public InnerImgMediaCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.adv_image_media_cell, this);
    }

    public InnerImgMediaCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.adv_image_media_cell, this);
    }

    @Override
    public View getRoot() {
        return this;
    }

}
