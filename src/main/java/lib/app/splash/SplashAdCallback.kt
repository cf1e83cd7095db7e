package lib.app.splash

import androidx.core.util.Consumer

/**
 * The splash screen's ad listener: every terminal event (error, timeout, skip, dismiss) hands
 * false to the consumer, which then leaves the splash for the home screen.
 */
class SplashAdCallback(private val consumer: Consumer<Boolean>) {
    private var done = false

    private fun finish() {
        if (done) return
        done = true
        consumer.accept(false)
    }

    fun onError() = finish()

    fun onTimeout() = finish()

    fun onSkip() = finish()

    fun onDismiss() = finish()
}
