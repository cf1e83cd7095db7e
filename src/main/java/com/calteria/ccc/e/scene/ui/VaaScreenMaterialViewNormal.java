/*
 * Adds nothing to VaaScreenMaterialView; it keeps the same layout and the Context-only
 * constructor.
 */
package com.calteria.ccc.e.scene.ui;

import android.content.Context;

/** The ad card of the simple lock screen. */
public class VaaScreenMaterialViewNormal extends VaaScreenMaterialView {
    public VaaScreenMaterialViewNormal(Context context) {
        super(context);
    }
}
