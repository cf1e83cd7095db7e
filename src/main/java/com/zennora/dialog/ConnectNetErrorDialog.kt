/*
 * Tells the user that unlocking the given Wi-Fi network failed, and offers a single button that
 * closes the dialog.
 */
package com.zennora.dialog

import android.app.Activity
import android.view.LayoutInflater
import com.melrivik.thirdlibrary.base.BaseDialog
import com.zennora.net.bean.WifiBean
import com.cyveto.maiqi.databinding.DialogConnectNetErrorBinding

class ConnectNetErrorDialog(context: Activity, private val wifiBean: WifiBean): BaseDialog(context) {

    // 通过反射调用 inflate，并把根布局设为对话框内容
    private val binding by lazy {
        (DialogConnectNetErrorBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DialogConnectNetErrorBinding).also { setContentView(it.root) }
    }

    /**
     * Set from the constructor argument in initContent before the message text reads it.
     */
    private var currentWifiBean: WifiBean? = null

    override fun initContent() {
        currentWifiBean = wifiBean


        binding.tvAgree.setOnClickListener {
            // The button is unclickable for one second after a tap, so repeated taps do not run
            // dismiss again.
            it.isClickable = false
            dismiss()
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }

        binding.tvWifiName.setText("解锁"+ currentWifiBean?.wifiName+"失败")

    }


    // 背景透明度
    override fun getDimAmount(): Float {
         return 0.5f
    }

}
