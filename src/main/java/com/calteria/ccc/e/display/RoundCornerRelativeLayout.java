package com.calteria.ccc.e.display;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.calteria.ccc.e.core.R;

import adkit.platform.sdk.internal.service.ServiceLocator;
import adkit.platform.sdk.internal.util.SpConverter;

/**
 * RelativeLayout that clips its background and children to a rounded rectangle.
 */
public class RoundCornerRelativeLayout extends RelativeLayout {
    /**
     * Eight values, one x and one y radius per corner, passed unchanged to Path.addRoundRect.
     */
    public float[] corners = {0, 0, 0, 0, 0, 0, 0, 0};
    public SpConverter dpConverter;

    public RoundCornerRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundCornerRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Must be set before setCornerRadii runs below, since that method converts through it.
        dpConverter = ServiceLocator.get(SpConverter.class);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RoundCornerRelativeLayout,
                defStyleAttr, 0);
        float corners = a.getDimension(R.styleable.RoundCornerRelativeLayout_corners, 0f);
        float tlc = a.getDimension(R.styleable.RoundCornerRelativeLayout_topLeftRadius, 0f);
        float trc = a.getDimension(R.styleable.RoundCornerRelativeLayout_topRightRadius, 0f);
        float blc = a.getDimension(R.styleable.RoundCornerRelativeLayout_bottomLeftRadius, 0f);
        float brc = a.getDimension(R.styleable.RoundCornerRelativeLayout_bottomRightRadius, 0f);
        a.recycle();

        // A nonzero uniform corners attribute overrides the four per-corner attributes. The
        // attributes come in pixels and setCornerRadii takes dp, so they are turned back first.
        float density = context.getResources().getDisplayMetrics().density;
        if (corners != 0) {
            setCornerRadii(corners / density, corners / density, corners / density, corners / density);
        } else {
            setCornerRadii(tlc / density, trc / density, blc / density, brc / density);
        }

        // ViewGroups skip draw by default, and without this the clipping in draw would never run.
        setWillNotDraw(false);
    }

    /**
     * Sets the four corner radii used to clip this view.
     * Each value is converted through {@link SpConverter} before use.
     */
    public void setCornerRadii(float tlc, float trc, float blc, float brc) {
        tlc = dpConverter.dpToPx(getContext(), tlc);
        trc = dpConverter.dpToPx(getContext(), trc);
        blc = dpConverter.dpToPx(getContext(), blc);
        brc = dpConverter.dpToPx(getContext(), brc);

        // Each corner gets the same radius in x and y, in the clockwise order addRoundRect reads:
        // top-left, top-right, bottom-right, bottom-left.
        corners[0] = corners[1] = tlc;
        corners[2] = corners[3] = trc;
        corners[4] = corners[5] = brc;
        corners[6] = corners[7] = blc;

        invalidate();
    }

    /**
     * The clip wraps super.draw, so background and children are both cut. save and restore keep
     * the clip from reaching later drawing on the same canvas.
     */
    @Override
    public void draw(Canvas canvas) {
        canvas.save();

        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), corners, Path.Direction.CW);
        canvas.clipPath(path);
        super.draw(canvas);
        canvas.restore();
    }


}
