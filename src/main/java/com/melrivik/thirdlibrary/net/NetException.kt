/*
 * Wraps a numeric error code and message as an IOException, leaving the superclass message unset.
 */
package com.melrivik.thirdlibrary.net

import java.io.IOException

class NetException(code: Int, msg: String) : IOException() {
    var errorCode: Int = 0
    var errorMsg: String

    init {
        this.errorCode = code
        this.errorMsg = msg
    }
}
