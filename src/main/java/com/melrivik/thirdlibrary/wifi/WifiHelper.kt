/*
 * Wraps the app-context WifiManager. savedConfig finds a saved network by its quoted SSID, and
 * both getSavedPassword and connect rely on it. getCipherType sorts a scan result's capabilities
 * string into WEP, WPA-family or open, and connect builds the new WifiConfiguration from that.
 */
package com.melrivik.thirdlibrary.wifi

import android.content.Context
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager

/** Saved networks, cipher types and connecting, on Android's WifiManager. */
class WifiHelper(context: Context) {

    enum class WifiCipherType { WIFICIPHER_WEP, WIFICIPHER_WPA, WIFICIPHER_NOPASS, WIFICIPHER_INVALID }

    private val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    /**
     * Saved SSIDs are stored in double quotes, so Home is compared as "Home". A null
     * configuredNetworks list gives null.
     */
    private fun savedConfig(ssid: String): WifiConfiguration? =
        wifiManager.configuredNetworks?.firstOrNull { it.SSID == "\"$ssid\"" }

    /** The key stored with a saved network (masked by the system on devices), or null when none is saved. */
    fun getSavedPassword(ssid: String): String? =
        savedConfig(ssid)?.let { it.preSharedKey ?: it.wepKeys?.firstOrNull() }

    /**
     * WEP is checked first. "[WPA2-PSK-CCMP][ESS]" gives WPA, while "[ESS]" gives NOPASS.
     * WIFICIPHER_INVALID is never returned.
     */
    fun getCipherType(capabilities: String): WifiCipherType = when {
        capabilities.contains("WEP") -> WifiCipherType.WIFICIPHER_WEP
        capabilities.contains("PSK") || capabilities.contains("WPA") || capabilities.contains("SAE") ->
            WifiCipherType.WIFICIPHER_WPA
        else -> WifiCipherType.WIFICIPHER_NOPASS
    }

    /** Joins ssid; without a password a saved network is reused, otherwise a new one is added. */
    fun connect(ssid: String, password: String?, capabilities: String): Boolean {
        val saved = savedConfig(ssid)
        // The saved entry is reused only when password is null. Otherwise any old entry is removed
        // first, so only one config carries this SSID.
        val networkId = if (password == null && saved != null) saved.networkId else {
            saved?.let { wifiManager.removeNetwork(it.networkId) }
            wifiManager.addNetwork(WifiConfiguration().apply {
                SSID = "\"$ssid\""
                when (getCipherType(capabilities)) {
                    WifiCipherType.WIFICIPHER_WEP -> {
                        // Keys are wrapped in quotes, the form WifiConfiguration uses for ASCII
                        // keys.
                        wepKeys[0] = "\"$password\""
                        allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                    }
                    WifiCipherType.WIFICIPHER_WPA -> preSharedKey = "\"$password\""
                    else -> allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                }
            })
        }
        // addNetwork returns -1 on failure. The && chain stops at the first false, so reconnect
        // runs only after enableNetwork succeeds.
        return networkId != -1 && wifiManager.enableNetwork(networkId, true) && wifiManager.reconnect()
    }
}
