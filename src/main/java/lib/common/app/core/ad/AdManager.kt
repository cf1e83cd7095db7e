package lib.common.app.core.ad

import ad.network.NativeAdNetwork
import lib.common.app.core.ad.model.AdDisplay
import lib.media.ad.view.callback.AdViewCallback

/** Native ad cards: the loader asks the ad network for the display's position and hands the answer to the card. */
object AdManager {

    val adLoader = AdLoader()

    class AdLoader {
        fun showAdv(display: AdDisplay, callback: AdViewCallback) {
            NativeAdNetwork.load(display.positionId, callback::onLoaded)
        }
    }
}
