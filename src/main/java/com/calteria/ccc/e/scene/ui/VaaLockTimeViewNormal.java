/*
 * Only the attribute constructor exists, so it is inflated from XML and inherits the parent's
 * init.
 */
package com.calteria.ccc.e.scene.ui;

import android.content.Context;
import android.util.AttributeSet;

/** The simple lock card's header, placed in its layout. */
public class VaaLockTimeViewNormal extends VaaLockTimeView {

    public VaaLockTimeViewNormal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
