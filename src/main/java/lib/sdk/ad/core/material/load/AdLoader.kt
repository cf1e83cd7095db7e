/*
 * Connects a lock-screen request to AdManager's loader: sceneConfig becomes the position id, and
 * the loaded controller goes straight to listener.onLoaded, whose result is dropped.
 */
package lib.sdk.ad.core.material.load

import lib.common.app.core.ad.AdManager
import lib.sdk.ad.core.material.callback.MaterialLoadListener
import lib.sdk.ad.core.material.model.AdDisplay

/** Loads a lock-screen ad through the app's ad layer, for the position the scene's config names. */
object AdLoader {
    @JvmStatic
    fun load(display: AdDisplay, listener: MaterialLoadListener) {
        AdManager.adLoader.load(display.sceneConfig) { listener.onLoaded(it) }
    }
}
