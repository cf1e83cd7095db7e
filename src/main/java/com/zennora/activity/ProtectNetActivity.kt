/*
 * Shows the current network name, then waits 3 s before asking the view model to scan. When
 * devices arrive, the animation stops and the count and list are shown, with an empty view when
 * nothing was found.
 */
package com.zennora.activity

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyveto.maiqi.databinding.ActivityProtectNetBinding
import com.cyveto.maiqi.databinding.AdapterProtectNetEmptyViewBinding
import com.melrivik.thirdlibrary.base.AacActivity
import com.zennora.adapter.ProtectNetAdapter
import com.zennora.model.ProtectNetViewModel
import lib.platform.sdk.core.util.common.AppUtils
import org.koin.android.ext.android.inject

/** Anti-freeloading (activity_protect_net): after a 3 s scan animation, the devices on this network. */
class ProtectNetActivity : AacActivity<ProtectNetViewModel>() {
    override val binding by lazy { ActivityProtectNetBinding.inflate(layoutInflater) }
    val viewModel: ProtectNetViewModel by inject()
    private val adapter = ProtectNetAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolBar.setTitle("防蹭网", "#ffffff")
        // Named networks report their SSID in quotes, which are stripped. Off Wi-Fi the label
        // reads 数据网络.
        binding.tvWifiName.text = if (AppUtils.isWifiConnected())
            (applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo.ssid.removeSurrounding("\"")
        else "数据网络"
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        // Each emission replaces the list and updates the count. The empty view is set only when
        // the list is empty.
        viewModel.devices.observe(this) {
            binding.lottieProtectNetText.pauseAnimation()
            binding.lottieProtectNetText.visibility = View.GONE
            binding.tvProtectNet.text = "扫描完成"
            binding.tvTipsResult.text = "共发现${it.size}台设备"
            adapter.setList(it)
            if (it.isEmpty()) adapter.setEmptyView(AdapterProtectNetEmptyViewBinding.inflate(layoutInflater).root)
        }
        // The scan starts 3000 ms later on the main thread, so the animation plays for at least
        // that long.
        binding.root.postDelayed({ viewModel.scan() }, 3000)
    }
}
