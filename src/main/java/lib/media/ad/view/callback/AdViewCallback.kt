package lib.media.ad.view.callback

import android.app.Activity
import android.view.View
import ad.mediation.sdk.core.nativead.model.NativeAdBase
import adkit.platform.sdk.internal.ad.model.AdController
import adkit.platform.sdk.internal.media.MediaConfig
import com.calteria.ccc.e.display.BaseMaterialView

/** Renders a loaded native ad into its card. */
class AdViewCallback(private val activity: Activity, private val view: BaseMaterialView) {

    fun onLoaded(ad: AdController) {
        if (activity.isFinishing) return
        view.titleView?.text = ad.title
        view.descView?.text = ad.desc
        // An ad without images is a video ad (media type 8).
        view.mediaView?.bindMedia(if (ad.imageList.isNullOrEmpty()) 8 else 1, MediaConfig().apply { cornerRadius = 8f }, ad)
        (ad as? NativeAdBase)?.bindView(view.customRenderContainer, listOf(view.content), emptyList(), null, null)
        view.visibility = View.VISIBLE
    }
}
