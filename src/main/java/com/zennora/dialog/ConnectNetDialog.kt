package com.zennora.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import com.melrivik.thirdlibrary.base.BaseDialog
import com.zennora.app.App
import com.zennora.net.bean.WifiBean
import com.cyveto.maiqi.databinding.DialogConnectNetBinding
import lib.platform.sdk.core.util.common.AppUtils

/**
 * Shows a spinner, then after 2000 ms dismisses and publishes wifiBean to unlockWifi.
 */
class ConnectNetDialog(context: Activity, private val wifiBean: WifiBean): BaseDialog(context) {

    // 通过反射调用 inflate，并把根布局设为对话框内容
    private val binding by lazy {
        (DialogConnectNetBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DialogConnectNetBinding).also { setContentView(it.root) }
    }

    override fun initContent() {
        binding.tvWifiName.setText("正在尝试解锁"+wifiBean.wifiName)
        // Rotates about the image's own center, with the pivot at 0.5 of its width and height.
        val animation = RotateAnimation(
            0f, //起始角度
            360f, //结束角度
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        animation.duration = 1000//设置动画执行时间
        // A value of -1 repeats forever, so the spin stops only in dismiss().
        animation.repeatCount = -1//动画执行次数
        animation.repeatMode = Animation.RESTART
        animation.interpolator = LinearInterpolator()
        binding.imZhuan.startAnimation(animation)

        // Fires even without a tap, so the unlock is reported after 2 s unless a button closed
        // the dialog first (agree publishes through its own timer, cancel publishes nothing).
        App.instance!!.runDelayed(2000L){
            if (!isShowing) return@runDelayed
            dismiss()
            AppUtils.app().unlockWifi.value = wifiBean
        }


        binding.tvAgree.setOnClickListener {
            it.isClickable = false
            // Schedules the one delayed publish of wifiBean, then closes the dialog at once.
            AppUtils.app().runDelayed(2000L){
                dismiss()
                App.instance!!.unlockWifi.value = wifiBean
            }


            dismiss()
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }

        binding.tvCancle.setOnClickListener {
            it.isClickable = false
            dismiss()
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }

    }

    // 背景透明度
    override fun getDimAmount(): Float {
         return 0.5f
    }


    override fun dismiss() {
        super.dismiss()
        // Clears the endless rotation so it stops once the dialog closes.
        binding.imZhuan?.clearAnimation()


    }

}
