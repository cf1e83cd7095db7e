package lib.media.ad.view.callback

import android.app.Activity
import android.view.View
import adkit.platform.sdk.internal.ad.model.AdController
import adkit.platform.sdk.internal.media.MediaConfig
import com.calteria.ccc.e.display.BaseMaterialView

/** Renders a loaded native ad into its card. */
class AdViewCallback(private val activity: Activity, private val view: BaseMaterialView) {

    fun onLoaded(ad: AdController) {
        if (activity.isFinishing) return
        view.titleView?.text = ad.title
        view.descView?.text = ad.description
        view.mediaView?.bindMedia(1, MediaConfig().apply { cornerRadius = 8f }, ad)
        view.visibility = View.VISIBLE
    }
}
