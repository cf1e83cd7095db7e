/*
 * A lock-screen ad card with only a Context constructor, so it is built in code; it uses the same
 * layout as the battery card.
 */
package com.calteria.ccc.e.scene.ui;

import android.content.Context;

import com.calteria.ccc.e.display.BaseMaterialView;
import com.wifiaide.fanjing.R;

/** The ad card of the lock screen. */
public class VaaScreenMaterialView extends BaseMaterialView {
    public VaaScreenMaterialView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adv_material_view_common_ad;
    }
}
