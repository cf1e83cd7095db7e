package com.melrivik.thirdlibrary.ext

import android.content.Intent

/**
 * A single shared no-op lets callers skip any intent setup.
 */
object SkipActivityLambda : (Intent) -> Unit {
    // default intent setup: adds nothing
    override operator fun invoke(intent: Intent) {
    }
}
