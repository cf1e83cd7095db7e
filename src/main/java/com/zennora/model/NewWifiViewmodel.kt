package com.zennora.model

import android.content.Context
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zennora.net.bean.WifiBean

/** The Wi-Fi tab's list: one row per network name, the current network first with its state. */
class NewWifiViewmodel : ViewModel() {

    val wifiList = MutableLiveData<List<WifiBean>>()

    fun refresh(context: Context, scan: Boolean) {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        if (scan) wifiManager.startScan()
        val info = wifiManager.connectionInfo
        val current = info?.ssid?.removeSurrounding("\"")
        val state = when (info?.supplicantState) {
            SupplicantState.COMPLETED -> "已连接"
            SupplicantState.AUTHENTICATING, SupplicantState.ASSOCIATING, SupplicantState.ASSOCIATED,
            SupplicantState.FOUR_WAY_HANDSHAKE, SupplicantState.GROUP_HANDSHAKE -> "正在连接"
            else -> null
        }
        wifiList.value = wifiManager.scanResults.orEmpty()
            .filter { it.SSID.isNotEmpty() }
            .sortedByDescending { it.level }
            .distinctBy { it.SSID }
            .map { WifiBean(it.SSID, it.capabilities, if (it.SSID == current) state else null, it.BSSID, it.level) }
            .sortedByDescending { it.state != null }
    }
}
