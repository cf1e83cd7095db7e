package com.zennora.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.provider.Settings
import com.melrivik.thirdlibrary.base.BaseDialog

/** Asks to turn Wi-Fi on; where the system refuses an app that, its Wi-Fi settings open instead. */
class OpenWifiDialog(context: Activity) : BaseDialog(context) {

    private val binding by lazy(OpenWifiDialogInflater(this))

    override fun initView() {
        binding.tvAgree.setOnClickListener {
            val wifiManager = activity.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            @Suppress("DEPRECATION")
            if (!wifiManager.setWifiEnabled(true)) {
                activity.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
            dismiss()
        }
        binding.tvCancle.setOnClickListener { dismiss() }
    }
}
