/*
 * Formats two rates from intent extras and a ping from the shared PingState, then loads the
 * finish01 ad into binding.adv.
 */
package com.zennora.activity

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.cyveto.maiqi.databinding.ActivityNetWorkTestCompleteBinding
import com.melrivik.thirdlibrary.base.AacActivity
import com.zennora.util.wifi.PingState
import lib.common.app.core.ad.AdManager
import lib.common.app.core.ad.model.AdDisplay
import lib.media.ad.view.callback.AdViewCallback
import java.text.DecimalFormat

/** The speed-test result: download and upload rates (extras downKey, upKey, in Mbps), the ping of the run and an ad card. */
class NetWorkTestCompleteActivity : AacActivity<ViewModel>() {
    override val binding by lazy { ActivityNetWorkTestCompleteBinding.inflate(layoutInflater) }
    /**
     * Keeps up to two decimals and drops trailing zeros: 3.14159 shows as 3.14 and 8.0 as 8.
     */
    private val decimalFormat = DecimalFormat("#.##")

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolBar.setTitle("测速结果", "#ffffff")
        // A missing extra reads as 0.0 and shows as 0.
        val down = intent.getDoubleExtra("downKey", 0.0)
        binding.rate.text = decimalFormat.format(down)
        binding.tvDownload.text = "${decimalFormat.format(down)} Mbps"
        binding.tvUpload.text = "${decimalFormat.format(intent.getDoubleExtra("upKey", 0.0))} Mbps"
        // The average ping is used when it is positive; otherwise the single pingDelay value is
        // shown.
        val ping = if (PingState.avgPingDelay > 0) PingState.avgPingDelay else PingState.pingDelay
        binding.tvPing.text = "${decimalFormat.format(ping)} ms"
        AdManager.adLoader.showAdv(AdDisplay().apply { positionId = "finish01" }, AdViewCallback(this, binding.adv))
    }
}
