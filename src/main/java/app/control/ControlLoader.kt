/*
 * Starts the control-config fetch. It builds or reuses a shared Retrofit, then on an IO coroutine
 * reads the channel, calls the polling endpoint and posts the result.
 */
package app.control

import android.content.Context
import app.channel.ChannelReader
import com.zennora.common.Constants
import com.zennora.net.bean.ControlBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import lib.platform.sdk.core.util.common.AppUtils
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Fetches the control config once at app start and publishes it where AppUtils.controlBean() and
 * statusHolder() read it; a failed fetch publishes an empty config, so the screens use their defaults.
 */
object ControlLoader {

    fun load(context: Context) {
        // The Retrofit is built on the first call and stored in ApiConfig.retrofit, so later calls
        // reuse it.
        val retrofit = ApiConfig.retrofit ?: Retrofit.Builder().baseUrl(ApiConfig.baseUrl)
            .addConverterFactory(GsonConverterFactory.create()).build().also { ApiConfig.retrofit = it }
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            // Reading the APK's channel is file I/O: it stays off the main thread at start-up.
            val channel = ChannelReader.readChannelInfo(context)?.channel ?: ""
            val bean = try {
                retrofit.create(ControlApi::class.java).fetchPollingConfig(Constants.PROJECT_CODE, channel,
                    context.packageName, AppUtils.getVersionName(context))
            } catch (e: Exception) {
                null
            }
            // postValue is the LiveData setter usable off the main thread, which this IO coroutine
            // is.
            AppUtils.statusHolder().liveData.postValue(bean ?: ControlBean())
        }
    }
}
