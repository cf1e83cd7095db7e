/*
 * OkHttp pieces for the app's HTTP calls: interceptors that route and tag requests, a hostname
 * check, a log sink and a Call.Factory. RequestInterceptor reads ApiConfig.baseUrl on every
 * request, so a changed base applies to the next call.
 */
package app.network

import android.util.Log
import app.control.ApiConfig
import okhttp3.Call
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.tls.OkHostnameVerifier
import okhttp3.logging.HttpLoggingInterceptor
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession

/** Checks the host name against the server certificate, as OkHttp does by default. */
object HostnameVerifierImpl : HostnameVerifier {
    val INSTANCE get() = this

    override fun verify(hostname: String, session: SSLSession): Boolean =
        OkHostnameVerifier.verify(hostname, session)
}

/** A request with the header domain:control goes to the control server (ApiConfig.baseUrl). */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Without a domain header, the request passes through untouched.
        val domain = request.header("domain") ?: return chain.proceed(request)
        // Any domain header is stripped before sending; only the value control changes the URL,
        // and other values keep it.
        val builder = request.newBuilder().removeHeader("domain")
        if (domain == "control") {
            val base = ApiConfig.baseUrl.toHttpUrl()
            // Only the scheme, host and port come from the base; the request's path and query
            // stay.
            builder.url(request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build())
        }
        return chain.proceed(builder.build())
    }
}

/** Names the app on every request. */
class AuthInterceptor : Interceptor {
    /**
     * header replaces any User-Agent already set, rather than adding a second one.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("User-Agent", "WifiAide-Android").build())
}

object LogUtil : HttpLoggingInterceptor.Logger {
    val INSTANCE get() = this

    override fun log(message: String) {
        Log.d("Http", message)
    }
}

/** Builds every Retrofit call on the factory's OkHttp client. */
class ApiCallFactory(private val factory: RetrofitFactory, private val client: OkHttpClient) : Call.Factory {
    /**
     * Every call is created by the client passed in.
     */
    override fun newCall(request: Request): Call = client.newCall(request)
}
