/*
 * A video cell that always measures with an exact height: 16:9 from the width by default, or the
 * height it is offered when useFixedHeight is set.
 */
package com.calteria.ccc.e.display;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.calteria.ccc.e.InnerMediaView;

import adkit.platform.sdk.internal.media.VideoMediaCell;

public class InnerVMediaCell extends InnerMediaView implements VideoMediaCell {
    /**
     * Set by MediaView for type 32 and cleared for type 8 before each bind.
     */
    public boolean useFixedHeight = false;

    public InnerVMediaCell(Context context) {
        super(context);
    }

    public InnerVMediaCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InnerVMediaCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int newHeightSpec;
        if (!useFixedHeight) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // E.g. width 1080 gives 1080/16*9 = 607.5, truncated to 607.
            int newHeight = (int) (width / 16f * 9f);
            newHeightSpec = MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY);
        } else {
            newHeightSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY);
        }

        // super is InnerMediaView.onMeasure, which passes this spec through unchanged while ratio
        // stays at its default -1.
        super.onMeasure(widthMeasureSpec, newHeightSpec);
    }

    @Override
    public View getRoot() {
        return this;
    }
}
