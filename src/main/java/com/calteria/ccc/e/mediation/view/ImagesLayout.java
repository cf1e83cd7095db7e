/*
 * Builds its three ImageViews in the constructor, so imageViews is filled before any caller reads
 * it.
 */
package com.calteria.ccc.e.mediation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/** Three images side by side, equally wide. */
public class ImagesLayout extends LinearLayout {
    public final ImageView[] imageViews = new ImageView[3];

    public ImagesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < imageViews.length; i++) {
            imageViews[i] = new ImageView(context);
            imageViews[i].setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Width 0 with weight 1 gives each view a third of the width at full height;
            // CENTER_CROP fills each cell, cropping the overflow.
            addView(imageViews[i], new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }
}
