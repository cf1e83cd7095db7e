package com.melrivik.thirdlibrary.ext

import android.os.Handler
import android.os.Looper

/** Runs func on the main thread: at once when already there, otherwise posted. */
fun mainThread(func: () -> Unit) = RunOnUiLambda(func).invoke()

class RunOnUiLambda(private val func : () -> Unit) : () -> Unit {

    override operator fun invoke() {
        // On the main thread func runs at once; otherwise it is queued for later.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            func.invoke()
        } else {
            Handler(Looper.getMainLooper()).post {
                func.invoke()
            }
        }
    }
}
