/*
 * A horizontal variant of VaaLockTimeView that lays its own layout out in a row, and whose hide
 * removes only the inherited timeText child.
 */
package com.calteria.ccc.e.scene.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.calteria.ccc.e.scene.R;

public class VaaLockTimeHorizontalView extends VaaLockTimeView {

    public VaaLockTimeHorizontalView(Context context) {
        super(context);
    }

    public VaaLockTimeHorizontalView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VaaLockTimeHorizontalView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void hide() {
        // GONE also frees the space timeText took in the row, while the other inflated children
        // stay visible.
        timeText.setVisibility(View.GONE);
    }

    @Override
    public void init(Context context) {
        // The orientation is set before inflating, and inflate attaches the layout's children
        // directly to this view as their root.
        setOrientation(HORIZONTAL);
        View.inflate(context, R.layout.lock_time_horizontal_view, this);
    }
}
