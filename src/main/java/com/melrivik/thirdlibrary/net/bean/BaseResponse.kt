/*
 * Generic response envelope holding a result code, a message and an optional typed payload.
 */
package com.melrivik.thirdlibrary.net.bean

import androidx.annotation.Keep

@Keep
class BaseResponse<T> {
    var ret: Int = 0
    var msg: String = ""
    var data: T? = null
}
