/*
 * An ImageView with the usual three constructors whose only change is onDraw.
 */
package com.calteria.ccc.e.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An ImageView that skips a frame instead of crashing when its bitmap was recycled elsewhere. */
public class VaaImageViewSafe extends ImageView {
    public VaaImageViewSafe(Context context) {
        super(context);
    }

    public VaaImageViewSafe(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VaaImageViewSafe(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Catches every RuntimeException from drawing, not only the recycled-bitmap case, so a
        // failure costs this frame instead of propagating out of the draw pass.
        try {
            super.onDraw(canvas);
        } catch (RuntimeException e) {
            // "Canvas: trying to use a recycled bitmap": nothing to draw this frame.
        }
    }
}
