/*
 * Waits time milliseconds, runs func on the main dispatcher, swallows any exception, then cancels
 * the given scope whether or not func ran.
 */
package com.melrivik.thirdlibrary.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class RunOnTimeSuspend(private val time : Long, private val func : () -> Unit) {

    suspend fun run(scope : CoroutineScope) {
        try {
            // If the scope is cancelled during the wait, the cancellation exception is swallowed
            // by the catch below and func is skipped.
            delay(time)
            withContext(Dispatchers.Main) {
                func.invoke()
            }
        } catch (e : Exception) {
            // failures are ignored
        } finally {
            scope.cancel()
        }
    }

}
