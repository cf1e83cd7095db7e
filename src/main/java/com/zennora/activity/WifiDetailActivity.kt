package com.zennora.activity

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.cyveto.maiqi.databinding.ActivityWifiDetailBinding
import com.melrivik.thirdlibrary.base.AacActivity
import com.melrivik.thirdlibrary.wifi.WifiHelper
import com.zennora.net.bean.WifiBean

/** Name, encryption, MAC and signal strength of the network in extra wifi_key. */
class WifiDetailActivity : AacActivity<ViewModel>() {
    override val binding by lazy { ActivityWifiDetailBinding.inflate(layoutInflater) }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolBar.setTitle("网络详情", "#ffffff")
        val bean = intent.getSerializableExtra("wifi_key") as? WifiBean ?: return
        binding.tvWifiName.text = "名称：${bean.wifiName}"
        binding.tvWifiEncrypt.text = "加密方式：" + when (WifiHelper(this).getCipherType(bean.capabilities)) {
            WifiHelper.WifiCipherType.WIFICIPHER_NOPASS -> "无"
            WifiHelper.WifiCipherType.WIFICIPHER_WEP -> "WEP"
            else -> "WPA/WPA2"
        }
        binding.tvWifiMac.text = "MAC：${bean.bssid}"
        binding.tvWifiStrength.text = "信号强度：${bean.level} dBm"
    }
}
