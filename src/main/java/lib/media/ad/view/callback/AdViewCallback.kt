/*
 * Takes the ad from AdManager's loader and renders it into the bound view with all four corner
 * radii at 8.
 */
package lib.media.ad.view.callback

import android.app.Activity
import adkit.platform.sdk.internal.ad.model.AdController
import app.sdk.helper.AdUtils
import com.calteria.ccc.e.display.BaseMaterialView
import lib.sdk.ad.core.config.RenderConfig

/** Renders a loaded native ad into its card. */
class AdViewCallback(private val activity: Activity, private val view: BaseMaterialView) {

    fun onLoaded(ad: AdController) {
        // A finishing activity gets no render, since its views are about to go away.
        if (activity.isFinishing) return
        AdUtils.renderNativeAd(view, ad, RenderConfig().apply { cornerRadii = floatArrayOf(8f, 8f, 8f, 8f) }, null)
    }
}
