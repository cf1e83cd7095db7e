package ad.network

import adkit.platform.sdk.internal.ad.model.AdController
import adkit.platform.sdk.internal.ad.model.AdImage
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.melrivik.thirdlibrary.base.BaseApp

/**
 * Stand-in for the native-ad networks: answers each position with a plain ad built from the
 * request (its title and description name the position, its image is one the app ships).
 */
object NativeAdNetwork {

    fun load(positionId: String, callback: (AdController) -> Unit) {
        Handler(Looper.getMainLooper()).post { callback(PlainAd(positionId)) }
    }

    private class PlainAd(private val positionId: String) : AdController {
        override fun getPlatformName() = "standin"
        override fun getTitle() = "推荐 · $positionId"
        override fun getDesc() = "广告位 $positionId 的示例广告"
        override fun getImageList() = listOf(AdImage(
            "android.resource://${BaseApp.context.packageName}/mipmap/ad_image", 48, 48))
        override fun bindMediaView(container: ViewGroup, options: Any?, videoCallback: Any?) {}
    }
}
