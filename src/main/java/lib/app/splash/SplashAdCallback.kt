/*
 * Listens to a splash ad and reports its end exactly once, whichever terminal event comes first.
 */
package lib.app.splash

import androidx.core.util.Consumer
import sdk.ads.mediation.core.placement.ad.AdResult
import sdk.ads.mediation.core.placement.callback.SplashCallback

/**
 * The splash screen's ad listener: every terminal event (error, timeout, skip, dismiss, click)
 * hands false to the consumer, which then leaves the splash for the home screen.
 */
class SplashAdCallback(private val consumer: Consumer<Boolean>) : SplashCallback {
    /**
     * Stops a second terminal event, such as a dismiss after a skip, from calling the consumer
     * again.
     */
    private var done = false

    private fun finish() {
        if (done) return
        done = true
        consumer.accept(false)
    }

    override fun onError() = finish()

    override fun onTimeout() = finish()

    override fun onSkip() = finish()

    override fun onDismiss() = finish()

    override fun onAdClick() = finish()

    /**
     * Load start and readiness need no action; the splash waits for a terminal event.
     */
    override fun onLoadStart(tag: String) {}

    override fun onAdReady(ad: AdResult) {}
}
