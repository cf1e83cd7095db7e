/*
 * The battery pop-up ad card only supplies its layout id to BaseMaterialView; it shares the layout
 * with VaaScreenMaterialView, so a change there shows in both.
 */
package com.calteria.ccc.e.scene.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.calteria.ccc.e.display.BaseMaterialView;
import com.wifiaide.fanjing.R;

/** The ad card of the battery pop-up. */
public class VaaBatteryMateralView extends BaseMaterialView {
    public VaaBatteryMateralView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adv_material_view_common_ad;
    }
}
