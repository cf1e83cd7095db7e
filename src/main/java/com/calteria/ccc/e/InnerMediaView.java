/*
 * Forces its height from its measured width whenever a positive width-to-height ratio is set, and
 * otherwise measures like a plain FrameLayout; setRatio only takes effect on the next measure
 * pass.
 */
package com.calteria.ccc.e;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InnerMediaView extends FrameLayout {

    public float ratio = -1;

    public InnerMediaView(@NonNull Context context) {
        super(context);
    }

    public InnerMediaView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InnerMediaView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int newHeightSpec = heightMeasureSpec;
        if (ratio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Height is width divided by ratio, truncated: width 1080 with ratio 1.7777778 gives
            // 607, while the default -1 skips this and keeps the offered spec.
            int newHeight = (int) (width / ratio);
            newHeightSpec = MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, newHeightSpec);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

}
