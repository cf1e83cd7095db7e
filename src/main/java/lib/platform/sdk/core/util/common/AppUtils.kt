/*
 * Gathers the app's shared helpers. Event logging goes to EventRecorder, with or without a value.
 * Two LiveData holders carry the permission level and the remote control config between screens.
 * The network checks read the active network's capabilities on every call, so nothing is cached
 * and they reflect the current link.
 */
package lib.platform.sdk.core.util.common

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.MutableLiveData
import analytics.EventRecorder
import com.melrivik.thirdlibrary.base.BaseApp
import com.zennora.activity.WebActivity
import com.zennora.app.App
import com.zennora.common.Constants
import com.zennora.net.bean.ControlBean

/** App-wide helpers: analytics events, the shared app model, network state, web pages, control config. */
object AppUtils {

    /** State shared by the screens: the permission level that MainActivity.checkPermissions found (1 full .. 4 none). */
    class AppModel {
        val permissionState = MutableLiveData<Int>()
    }

    /** The remote control config (ControlApi), published when it arrives. */
    class StatusHolder {
        val liveData = MutableLiveData<ControlBean>()
    }

    /**
     * Created once with the object, so every screen that calls getAppModel or statusHolder
     * observes the same LiveData.
     */
    private val appModel = AppModel()
    private val statusHolder = StatusHolder()

    /**
     * logEvent, trackEvent and reportEvent all record the event with a null value; only
     * logEventValue passes a value.
     */
    @JvmStatic
    fun logEvent(event: String) = EventRecorder.record(event, null)

    @JvmStatic
    fun logEventValue(event: String, value: String) = EventRecorder.record(event, value)

    @JvmStatic
    fun trackEvent(event: String) = EventRecorder.record(event, null)

    @JvmStatic
    fun reportEvent(event: String) = EventRecorder.record(event, null)

    /**
     * A missing versionName falls back to "1.0.0".
     */
    @JvmStatic
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "1.0.0"

    @JvmStatic
    fun getAppModel(): AppModel = appModel

    /**
     * The !! throws while App.instance is unset, so this must only be called after the application
     * has started.
     */
    @JvmStatic
    fun app(): App = App.instance!!

    /** Opens url in the app's web page screen under the given title. */
    @JvmStatic
    fun openWebPage(url: String, title: String) {
        val context = BaseApp.context
        // FLAG_ACTIVITY_NEW_TASK is required because the application context is not an activity.
        context.startActivity(Intent(context, WebActivity::class.java)
            .putExtra(WebActivity.URL_KEY, url)
            .putExtra(WebActivity.TITLE_KEY, title)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Control mode (a setting): tabs then follow the APK channel values instead of the control config. */
    @JvmStatic
    fun isControlEnabled(): Boolean = Constants.CONTROL_MODE

    @JvmStatic
    fun statusHolder(): StatusHolder = statusHolder

    /** The last control config received, or an empty one. */
    @JvmStatic
    fun controlBean(): ControlBean = statusHolder.liveData.value ?: ControlBean()

    /** A Wi-Fi link uploads at a high share of its download rate, a mobile link at a low one. */
    @JvmStatic
    fun useHighUploadRatio(): Boolean = isWifiConnected()

    /**
     * Returns null when there is no active network or when it has no capabilities; both count as
     * disconnected.
     */
    private fun capabilities(): NetworkCapabilities? {
        val cm = BaseApp.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.getNetworkCapabilities(cm.activeNetwork ?: return null)
    }

    @JvmStatic
    fun isNetworkConnected(): Boolean = capabilities() != null

    /**
     * == true turns null capabilities into false. A link carrying both Wi-Fi and cellular
     * transports passes both checks.
     */
    @JvmStatic
    fun isWifiConnected(): Boolean = capabilities()?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true

    @JvmStatic
    fun isMobileConnected(): Boolean = capabilities()?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
}
