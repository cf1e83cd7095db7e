/*
 * Mutable result holder whose success and failure methods overwrite its fields in place and return
 * the same instance for chaining.
 */
package com.melrivik.thirdlibrary.net.bean

import androidx.annotation.Keep

@Keep
class StateData<T> {
    var status: DataStatus? = null

    var data: T? = null

    var code: Int = 0

    var msg: String? = null

    enum class DataStatus {
        SUCCESS,
        ERROR,
    }

    /**
     * Clears msg but leaves code as it was, so a reused instance keeps an earlier failure code.
     */
    fun success(data: T): StateData<T> {
        this.status = StateData.DataStatus.SUCCESS
        this.data = data
        this.msg = null
        return this
    }

    fun failure(code: Int, msg: String): StateData<T> {
        this.status = StateData.DataStatus.ERROR
        this.data = null
        this.code = code
        this.msg = msg
        return this
    }
}
