/*
 * Runs suspend API calls on the IO dispatcher inside viewModelScope and hands each outcome to an
 * ApiCallback on the main thread. callApi passes the raw result through, while callNativeApi
 * unwraps a BaseResponse by its ret code. Both share one catch path that logs the exception and
 * maps it to a failure code by type.
 */
package com.melrivik.thirdlibrary.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivik.thirdlibrary.net.NetException
import com.melrivik.thirdlibrary.net.bean.BaseResponse
import lib.core.util.ext.dprint
import lib.core.util.ext.notifyFailure
import lib.net.http.api.callback.ApiCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class BaseViewModel : ViewModel() {

    /**
     * A null callBack still lets func run; its result is then discarded.
     */
    fun <T> callApi(func: suspend () -> T, callBack: ApiCallback?) {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val response = func.invoke()
                    // onSuccess runs inside the try, so an exception thrown by the callback itself
                    // is caught and reported to the same callback as a failure.
                    withContext(Dispatchers.Main){
                        callBack?.onSuccess(response)
                    }
                }
            } catch (e: Exception) {
                // Logging comes before the type check, so every caught exception is printed,
                // whatever code it later maps to.
                val errorMsg = e.toString()
                e.printStackTrace()
                dprint("数据异常：$errorMsg  ${Unit}")
                // Network, HTTP and JSON failures all report code 500. Anything else, including
                // coroutine cancellation when the scope is cleared, reports -1. NetException is an
                // IOException, so it is matched first.
                when (e) {
                    is NetException -> {
                        dprint("自定义异常：${e.errorCode}  ${e.errorMsg}")
                        callBack?.onFailure(500, e.errorMsg)
                    }
                    is UnknownHostException, is ConnectException, is SocketTimeoutException, is IOException, is HttpException -> callBack?.notifyFailure(500)
                    is JSONException -> callBack?.notifyFailure(500)//数据异常
                    else -> callBack?.notifyFailure(-1)//未知错误
                }
            }
        }
    }

    /**
     * Native接口返回
     */
    fun callNativeApi(func: suspend () -> BaseResponse<*>, callBack: ApiCallback?) {
        // Cancellation of viewModelScope is caught here too and falls to the else branch,
        // reporting -1.
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val response = func.invoke()
                    withContext(Dispatchers.Main){
                        // Example: ret 200 passes only data to onSuccess; ret 404 calls
                        // onFailure(404, msg) and data is dropped.
                        when (response.ret) {
                            200 -> {
                               callBack?.onSuccess(response.data)
                            }
                            else -> {
                                callBack?.onFailure(response.ret, response.msg)
                            }
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                val errorMsg = e.toString()
                e.printStackTrace()
                dprint("数据异常：$errorMsg  ${Unit}")
                // IOException is not listed here, so an IOException of none of these types falls
                // to else and reports -1, not 500.
                when (e) {
                    is UnknownHostException, is ConnectException, is SocketTimeoutException, is HttpException -> callBack?.notifyFailure(500)
                    is NetException -> callBack?.notifyFailure(500)
                    is JSONException -> callBack?.notifyFailure(500)//数据异常
                    else -> callBack?.notifyFailure(-1)//未知错误
                }
            }
        }
    }

}
