/*
 * Runs a timed Wi-Fi check screen that walks through six detection item views and then opens the
 * completion screen. initView shows the current network: the SSID when Wi-Fi is connected,
 * otherwise a data-network label with a 4G icon. initData collects the item views in order and
 * starts an 8-second ValueAnimator. Each update lights the item whose index equals the animated
 * value and shows its text in the description. When the value reaches 5 it launches
 * SafeextCompleteActivity and finishes, and onDestroy stops the animator and detaches its
 * listeners.
 */
package com.zennora.activity

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.LayoutInflater
import com.melrivik.thirdlibrary.base.AacActivity
import com.melrivik.thirdlibrary.base.BaseApp
import com.melrivik.thirdlibrary.base.BaseViewModel
import com.zennora.ui.WifiDetectItemView
import com.wifiaide.fanjing.R
import com.cyveto.maiqi.databinding.ActivitySafeTextBinding
import lib.platform.sdk.core.util.common.AppUtils
import org.koin.android.ext.android.inject

/**
 * wifi 安全检测
 */
class SafeTextActivity : AacActivity<BaseViewModel>() {
    private val viewModel by inject<BaseViewModel>()
    // Inflates the binding through its static inflate(LayoutInflater) method
    override val binding by lazy {
        ActivitySafeTextBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivitySafeTextBinding
    }
    /**
     * The list index must equal the animator value: item N is lit when the animation reaches N, so
     * the views are added in display order.
     */
    private var detectItems: ArrayList<WifiDetectItemView> = ArrayList()
    /**
     * The animation lasts 8000 ms (800 * 10). The start value -1 falls outside 0..5, so the
     * listener's range check ignores it.
     */
    private val animator = ValueAnimator.ofInt(-1, 5).setDuration(800 * 10)
    override fun initData() {
        detectItems.add(binding.detectItem01)
        detectItems.add(binding.detectItem02)
        detectItems.add(binding.detectItem03)
        detectItems.add(binding.detectItem04)
        detectItems.add(binding.detectItem05)
        detectItems.add(binding.detectItem06)
        // The listener indexes detectItems, so all six views are added before the animator starts.
        animator.addUpdateListener(updateListener)
        animator.start()
    }


    override fun initView(savedInstanceState: Bundle?) {
        binding.toolBar.setTitle("安全测试", "#ffffff")
        if( AppUtils.isWifiConnected()){
            val wifiManager = BaseApp.context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            binding.tvWifiName.text= wifiManager.connectionInfo.ssid ?:""
        }else{
            binding.tvWifiName.text="数据网络"
            binding.tvWifiName.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.icon_s_4g), null, null, null)
        }
    }

    /**
     * Runs on every animation frame, so the same position can arrive several times in a row and
     * its item is marked again each time.
     */
    private val updateListener = ValueAnimator.AnimatorUpdateListener {
        val position = it.animatedValue as Int
        if (position in 0..5) {
            binding.tvDescribe.text = detectItems[position].getText()
            detectItems[position].setDecectStatus(1)
        }
        // The int evaluator truncates, so 5 is reached only at the end (for example, -1 + 0.99 * 6
        // = 4.94 gives 4), which makes this block the completion step.
        if (position == 5) {
            binding.tvDetect.text = "检测完成"
            binding.lottieSafeText.pauseAnimation()
            // If the activity is already finishing, the completion screen is not launched a second
            // time.
            if(isFinishing){
                return@AnimatorUpdateListener
            }
            startActivity(Intent(this,SafeextCompleteActivity::class.java))
            finish()
        }
    }

    /**
     * Cancelling and removing the listeners stops later frames from writing to the binding or
     * starting an activity after destruction.
     */
    override fun onDestroy() {
        if (animator.isRunning) {
            animator.cancel()
        }
        animator.removeUpdateListener(updateListener)
        animator.removeAllUpdateListeners()
        super.onDestroy()
    }

    override fun viewBinding(): ActivitySafeTextBinding {
        return binding
    }
}
