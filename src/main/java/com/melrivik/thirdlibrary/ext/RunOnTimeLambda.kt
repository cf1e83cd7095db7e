/*
 * Posts func to run after time milliseconds on the view's message queue; with a null view nothing
 * is scheduled.
 */
package com.melrivik.thirdlibrary.ext

import android.view.View

class RunOnTimeLambda(private val view: View?, private val func: () -> Unit, private val time: Long) : () -> Unit {

    override operator fun invoke() {
        view?.postDelayed({
            func.invoke()
        }, time)
    }

}
