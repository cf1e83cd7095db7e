/*
 * Success hands over the result data; failure hands over a code and a message.
 */
package lib.net.http.api.callback

/** The outcome of a BaseViewModel API call. */
interface ApiCallback {
    fun onSuccess(data: Any?)

    fun onFailure(code: Int, msg: String)
}
