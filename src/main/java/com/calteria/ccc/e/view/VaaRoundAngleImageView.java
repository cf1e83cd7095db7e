/*
 * Image view that rounds its corners by clipping to its outline, and that can set its height from
 * its width. The radius comes from the roundCornerRadius attribute or from the setters.
 * onSizeChanged installs an outline provider sized to the new bounds, and a positive ratio makes
 * onMeasure force the height.
 */
package com.calteria.ccc.e.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.calteria.ccc.e.core.R;

public class VaaRoundAngleImageView extends VaaImageViewSafe {
    /**
     * Radius in pixels, read by the outline provider on every getOutline call, so a new value only
     * needs the outline invalidated.
     */
    public float cornerRadius;
    /** Width over height; 0 keeps the measured height. */
    public float ratio;

    public VaaRoundAngleImageView(Context context) {
        this(context, null);
    }

    public VaaRoundAngleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public VaaRoundAngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView, defStyleAttr, 0);
        cornerRadius = typedArray.getDimension(R.styleable.RoundCornerImageView_roundCornerRadius, 0);
        typedArray.recycle();

        // Clipping to the outline is what rounds the drawn content; without it the outline would
        // only shape shadows.
        setClipToOutline(true);
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        invalidateOutline();
    }

    /** The outline takes one radius, so the first of the four is used for all corners. */
    public void setCornerRadius(float[] radii) {
        setCornerRadius(radii.length > 0 ? radii[0] : 0);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Example: a width of 300 with ratio 1.5 forces an exact height of 200, and a ratio of
            // 1.6 gives 187.5, which is truncated to 187. The width spec passes through unchanged.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width / ratio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(final int width, final int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Each size change replaces the provider with one that captures the new width and height,
        // while the radius is read at call time.
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, width, height, cornerRadius);
            }
        });
    }
}
