/*
 * Shared helpers: a debug log line under one fixed tag, and a failure report for ApiCallback.
 */
package lib.core.util.ext

import android.util.Log
import lib.net.http.api.callback.ApiCallback

fun dprint(msg: String) {
    Log.d("WifiAide", msg)
}

/** Reports code with its standard message: 500 a network or data error, anything else unknown. */
fun ApiCallback.notifyFailure(code: Int) = onFailure(code, if (code == 500) "网络异常" else "未知错误")
