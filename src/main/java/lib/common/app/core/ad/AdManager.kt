/*
 * Holds one shared loader. showAdv takes the position from an AdDisplay and sends the result to
 * AdViewCallback.onLoaded. load builds a slot for the position, and on failure hands the same
 * position and deliver function to the fallback network.
 */
package lib.common.app.core.ad

import ad.mediation.sdk.core.nativead.callback.AdLoadCallback
import ad.mediation.sdk.core.nativead.model.AdSlot
import ad.network.NativeAdNetwork
import ad.source.gdt.nativead.GdtNativeAdLoader
import adkit.platform.sdk.internal.ad.model.AdController
import com.calteria.ccc.e.mediation.source.LoadMaterialError
import com.melrivik.thirdlibrary.base.BaseApp
import lib.common.app.core.ad.model.AdDisplay
import lib.media.ad.view.callback.AdViewCallback

/**
 * Native ad cards: the loader asks the GDT source for the position first, then the
 * other ad network, and hands the first ad to the card.
 */
object AdManager {

    val adLoader = AdLoader()

    class AdLoader {
        fun showAdv(display: AdDisplay, callback: AdViewCallback) = load(display.positionId, callback::onLoaded)

        fun load(positionId: String, deliver: (AdController) -> Unit) {
            val slot = AdSlot().apply { placementId = positionId }
            GdtNativeAdLoader().loadAd(BaseApp.context, slot, object : AdLoadCallback<Any> {
                // Only the first ad in the list is used, and it must be an AdController.
                override fun onLoaded(ads: List<Any>) = deliver(ads[0] as AdController)

                // On a load error the fallback gets the same deliver, so the caller receives the
                // ad through one path either way.
                override fun onError(error: LoadMaterialError) = NativeAdNetwork.load(positionId, deliver)
            })
        }
    }
}
