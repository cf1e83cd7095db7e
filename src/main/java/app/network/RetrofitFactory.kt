/*
 * Builds one process-wide Retrofit instance on the update base URL, backed by an OkHttp client
 * with platform-default certificate checks, a custom hostname verifier, long timeouts, a disk
 * cache and three interceptors. The private constructor runs only once, when the first getInstance
 * call touches the nested holder. Property initializers run before the constructor body, so
 * trustManager is ready when the SSL context is set up.
 */
package app.network

import com.zennora.app.App
import com.zennora.common.Constants
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitFactory {
    val retrofit: Retrofit

    private object Holder {
        val instance = RetrofitFactory()
    }

    // Platform default trust manager, so server certificates are validated
    val trustManager: X509TrustManager =
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).let { factory ->
            factory.init(null as KeyStore?)
            // Throws NoSuchElementException if the platform offers no X509 trust manager.
            factory.trustManagers.first { it is X509TrustManager } as X509TrustManager
        }

    private constructor() {
        val builder = Retrofit.Builder().baseUrl(Constants.UPDATE_BASE_URL)

        val okBuilder = OkHttpClient.Builder().connectTimeout(120, TimeUnit.SECONDS)
        var sslSocketFactory: SSLSocketFactory? = null
        try {
            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, arrayOf<X509TrustManager>(trustManager), SecureRandom())
            sslSocketFactory = sslContext.socketFactory
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }

        okBuilder.sslSocketFactory(sslSocketFactory!!, trustManager)
        okBuilder.hostnameVerifier(HostnameVerifierImpl.INSTANCE)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
        okBuilder.addInterceptor(RequestInterceptor())
        okBuilder.addInterceptor(AuthInterceptor())
        // The cache size is 1024 * 1024 * 10 = 10,485,760 bytes under the app cache directory, and
        // App.instance must already be set.
        okBuilder.cache(Cache(App.instance!!.cacheDir, (1024 * 1024 * 10).toLong()))
        val httpLogger = HttpLoggingInterceptor(LogUtil.INSTANCE).apply {
            setLevel(HttpLoggingInterceptor.Level.BODY)
        }
        // Application interceptors run in the order they are added, so the logger sees the request
        // after RequestInterceptor and AuthInterceptor have changed it.
        okBuilder.addInterceptor(httpLogger)
        val okHttpClient = okBuilder.build()

        builder.client(okHttpClient)
        // Retrofit keeps a single call factory, so this replaces the one that client() set above,
        // and the built OkHttp client is passed to ApiCallFactory.
        builder.callFactory(ApiCallFactory(this, okHttpClient))
        builder.addConverterFactory(GsonConverterFactory.create())
        retrofit = builder.build()
    }

    companion object {
        fun getInstance() = Holder.instance
    }
}
