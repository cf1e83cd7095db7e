/*
 * Shows the result screen that follows the Wi-Fi check. It displays the network name the same way
 * the check screen does, but without swapping in the mobile-data icon. It then requests an ad from
 * the shared AdManager loader for the "finish01" position and renders it into the adv view through
 * an AdViewCallback.
 */
package com.zennora.activity

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.LayoutInflater
import com.melrivik.thirdlibrary.base.AacActivity
import com.melrivik.thirdlibrary.base.BaseApp
import com.melrivik.thirdlibrary.base.BaseViewModel
import com.cyveto.maiqi.databinding.ActivitySafeextCompleteBinding
import lib.common.app.core.ad.AdManager
import lib.common.app.core.ad.model.AdDisplay
import lib.platform.sdk.core.util.common.AppUtils
import lib.media.ad.view.callback.AdViewCallback
import org.koin.android.ext.android.inject

/**
 * wifi 安全检测
 */
class SafeextCompleteActivity : AacActivity<BaseViewModel>() {
    private val viewModel by inject<BaseViewModel>()
    // Inflates the binding through its static inflate(LayoutInflater) method
    override val binding by lazy {
        ActivitySafeextCompleteBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivitySafeextCompleteBinding
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolBar.setTitle("安全测试", "#ffffff")
        if( AppUtils.isWifiConnected()){
            val wifiManager = BaseApp.context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            // If the SSID is null, an empty string is shown instead.
            binding.tvWifiName.text= wifiManager.connectionInfo.ssid ?:""
        }else{
            binding.tvWifiName.text="数据网络"

        }
        // The callback is tied to this activity and the adv container, so the loaded ad is shown
        // inside this screen's layout.
        val callback = AdViewCallback(this, binding.adv)
        val adLoader = AdManager.adLoader
        val adDisplay = AdDisplay()
        // The position id chooses which ad slot the loader serves, and it is set before showAdv is
        // called.
        adDisplay.positionId = "finish01"
        adLoader.showAdv(adDisplay, callback)
    }

    override fun viewBinding(): ActivitySafeextCompleteBinding {
        return binding
    }
}
