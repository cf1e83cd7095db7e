/*
 * Turns Wi-Fi and connectivity broadcasts into callbacks on two optional listeners. The receiver
 * is registered on the application context at ON_CREATE and unregistered at ON_DESTROY, so the
 * object must be added to a lifecycle before any events arrive. The application context comes from
 * BaseApp, or from reflection on ActivityThread when BaseApp is empty. The receiver's branches
 * share connectState, so Wi-Fi connection progress can hold back a later no-network report.
 */
package com.zennora.util

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.melrivik.thirdlibrary.base.BaseApp
import lib.platform.sdk.core.util.common.AppUtils
import java.lang.reflect.InvocationTargetException

class NetworkChangesHelp : LifecycleObserver {

    /**
     * Callbacks are set from outside, and any event whose listener is null is dropped.
     */
    var networkListener: ((NetworkStatus) -> Unit)? = null
    var wifiListener: ((WifiStatus) -> Unit)? = null
    var receiver: NetworkChangeReceiver = NetworkChangeReceiver()
    /**
     * The receiver writes "0" for no network, "1" for connected, "2" for Wi-Fi connecting and "3"
     * for Wi-Fi disconnected, and it reads back only "2".
     */
    var connectState = "0"
    /**
     * Registration and unregistration go through the same requireApplication context, so the
     * receiver is removed from the context it was added to.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun initRegister() {
        val filter = IntentFilter()
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        requireApplication().registerReceiver(receiver, filter)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun unRegister() {
        requireApplication().unregisterReceiver(receiver)
    }

    /**
     * Every reflection failure, and a null result from getApplication, ends in a
     * NullPointerException, so callers get a context or an exception.
     */
    private fun requireApplication(): Context {
        // The resolved application is stored in BaseApp, so the reflection lookup runs only
        // once.
        if (BaseApp.application == null) {
            // Fall back to the current application obtained through ActivityThread
            BaseApp.application = try {
                val activityThread = Class.forName("android.app.ActivityThread")
                val thread = activityThread.getMethod("currentActivityThread").invoke(null)
                val application = activityThread.getMethod("getApplication").invoke(thread)
                    ?: throw NullPointerException("u should init first")
                application as Application
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
                throw NullPointerException("u should init first")
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
                throw NullPointerException("u should init first")
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
                throw NullPointerException("u should init first")
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
                throw NullPointerException("u should init first")
            }
        }
        return BaseApp.application ?: Application::class.java.newInstance()
    }

    inner class NetworkChangeReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                WifiManager.WIFI_STATE_CHANGED_ACTION -> {
                    // Only the DISABLED and ENABLED states produce callbacks, and other Wi-Fi
                    // states are ignored.
                    when (intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0)) {
                        WifiManager.WIFI_STATE_DISABLED -> {
                            wifiListener?.invoke(WifiStatus.WIFI_CLOSE)
                            // Once Wi-Fi is off, MOBILE is reported if the device is still online
                            // over mobile and NO_NETWORK if it is offline. If it is online but not
                            // over mobile, no network callback is sent.
                            if (AppUtils.isNetworkConnected()) {
                                if (AppUtils.isMobileConnected()) {
                                    networkListener?.invoke(NetworkStatus.MOBILE)
                                }
                            } else {
                                networkListener?.invoke(NetworkStatus.NO_NETWORK)
                            }
                        }
                        WifiManager.WIFI_STATE_ENABLED -> {
                            wifiListener?.invoke(WifiStatus.WIFI_OPEN)
                        }
                    }
                }
                WifiManager.SUPPLICANT_STATE_CHANGED_ACTION -> {
                    // A WRONG_PASSWORD callback is sent only when the error extra equals
                    // ERROR_AUTHENTICATING, and a missing extra takes the default value.
                    if (intent.getIntExtra(
                            WifiManager.EXTRA_SUPPLICANT_ERROR,
                            123
                        ) == WifiManager.ERROR_AUTHENTICATING
                    ) {
                        wifiListener?.invoke(WifiStatus.WRONG_PASSWORD)
                    }
                }
                WifiManager.NETWORK_STATE_CHANGED_ACTION -> {
                    // A missing NetworkInfo extra gives a null state, which falls into the else
                    // branch and leaves connectState unchanged.
                    when (intent.getParcelableExtra<NetworkInfo?>(WifiManager.EXTRA_NETWORK_INFO)?.state) {
                        NetworkInfo.State.DISCONNECTED -> {
                            connectState = "3"
                            wifiListener?.invoke(WifiStatus.DISCONNECT)
                        }
                        NetworkInfo.State.CONNECTING -> {
                            connectState = "2"
                            wifiListener?.invoke(WifiStatus.CONNECTION)
                        }
                        // A Wi-Fi connection sends both a network callback and a Wi-Fi callback,
                        // and also reports an analytics event.
                        NetworkInfo.State.CONNECTED -> {
                            connectState = "1"
                            networkListener?.invoke(NetworkStatus.WIFI)
                            wifiListener?.invoke(WifiStatus.CONNECTED)
                            AppUtils.reportEvent("network_wifi")
                        }
                        else -> {}
                    }
                }
                // Example: NETWORK_STATE_CHANGED with CONNECTING sets "2", and a following
                // CONNECTIVITY_ACTION with no network then leaves "2" as it is and sends no
                // NO_NETWORK. A later CONNECTED or online connectivity broadcast resets the state
                // to "1".
                ConnectivityManager.CONNECTIVITY_ACTION -> {
                    if (AppUtils.isNetworkConnected()) {
                        connectState = "1"
                        if (AppUtils.isWifiConnected()) {
                            networkListener?.invoke(NetworkStatus.WIFI)
                        } else if (AppUtils.isMobileConnected()) {
                            networkListener?.invoke(NetworkStatus.MOBILE)
                            AppUtils.reportEvent("network_4g")
                        }
                    } else if (connectState != "2") {
                        connectState = "0"
                        networkListener?.invoke(NetworkStatus.NO_NETWORK)
                    }
                }
                // A SCAN callback is sent for every scan-results broadcast, with no check of the
                // results.
                WifiManager.SCAN_RESULTS_AVAILABLE_ACTION -> {
                    wifiListener?.invoke(WifiStatus.SCAN)
                }
            }
        }

    }

    enum class NetworkStatus {
        NO_NETWORK, WIFI, MOBILE, CONNECTION
    }

    enum class WifiStatus {
        WIFI_OPEN, WIFI_CLOSE, CONNECTION, CONNECTED, DISCONNECT, SCAN, WRONG_PASSWORD
    }
}
