package com.zennora.net.bean

import java.io.Serializable

/** One network of the Wi-Fi list: state is "正在连接", "已连接" or null. */
class WifiBean(
    var wifiName: String,
    var capabilities: String,
    var state: String? = null,
    var bssid: String = "",
    var level: Int = 0
) : Serializable
