package lib.ad.sdk.core.loader

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import lib.ad.sdk.core.loader.config.AdParams
import lib.app.splash.SplashAdCallback

/**
 * Splash-ad loaders by slot. Until the splash mediation (app.splash.SplashLoader) is built in, a
 * slot has no ad config, so a show ends in onError, as SplashLoader's own no-config path does.
 */
class AdManager private constructor() {

    class Loader(val slot: String) {
        fun show(activity: Activity, container: ViewGroup, params: AdParams, callback: SplashAdCallback) {
            Handler(Looper.getMainLooper()).post { callback.onError() }
        }
    }

    fun getLoader(slot: String) = Loader(slot)

    companion object {
        val instance = AdManager()
    }
}
