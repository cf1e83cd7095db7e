package com.wonder.ccc.view;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for another ad SDK's container view, which the GDT binding unwraps. */
public class WonderContainer extends FrameLayout {
    public WonderContainer(Context context) {
        super(context);
    }
}
