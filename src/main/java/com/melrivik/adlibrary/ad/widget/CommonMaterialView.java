/*
 * A BaseMaterialView that only chooses the layout it draws, adv_material_view_common_ad; both
 * constructors pass straight through to the base class.
 */
package com.melrivik.adlibrary.ad.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.calteria.ccc.e.display.BaseMaterialView;
import com.wifiaide.fanjing.R;

/** The app's ad card on result screens (adv_material_view_common_ad). */
public class CommonMaterialView extends BaseMaterialView {
    public CommonMaterialView(Context context) {
        super(context);
    }

    public CommonMaterialView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adv_material_view_common_ad;
    }
}
