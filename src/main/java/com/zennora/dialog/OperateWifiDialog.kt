/*
 * Presents a dialog for one WifiBean with three actions and a close button: connect through
 * ConnectWifiDialog, open ConnectNetDialog, or open WifiDetailActivity. Every click handler
 * follows the same order. It disables its view, runs the action, dismisses this dialog, and posts
 * a Runnable that re-enables the view 1000 ms later. The nested listeners reach wifiHelper,
 * wifiBean and activity only through the dialog reference each one holds.
 */
package com.zennora.dialog

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.Window
import com.melrivik.thirdlibrary.base.BaseDialog
import com.melrivik.thirdlibrary.wifi.WifiHelper
import com.zennora.activity.WifiDetailActivity
import com.zennora.net.bean.WifiBean
import com.cyveto.maiqi.databinding.DialogOpereateWifiBinding
import app.common.CommonUtils
import lib.platform.sdk.core.util.common.AppUtils

class OperateWifiDialog(context: Activity, val wifiBean: WifiBean) : BaseDialog(context) {
    /**
     * Built from the activity and used only in the safe-connect callback, both to read the cipher
     * type and to connect.
     */
    val wifiHelper = WifiHelper(context)
    /**
     * The first access inflates the layout and installs it as the content view, so initView's
     * first use of binding is what attaches the layout.
     */
    val binding by lazy { DialogOpereateWifiBinding.inflate(layoutInflater).apply { setContentView(root) } }

    private class SafetyLinkClickListener(private val dialog: OperateWifiDialog) : View.OnClickListener {
        override fun onClick(view: View) {
            // Clicks are blocked from here until the posted runnable runs, so repeated taps within
            // 1000 ms do nothing.
            view.isClickable = false
            // The lambda's argument is passed as the password for secured networks. For open
            // networks (WIFICIPHER_NOPASS) it is ignored and null is sent instead.
            ConnectWifiDialog(dialog.activity, dialog.wifiBean) {
                if (dialog.wifiHelper.getCipherType(dialog.wifiBean.capabilities) == WifiHelper.WifiCipherType.WIFICIPHER_NOPASS) {
                    dialog.wifiHelper.connect(dialog.wifiBean.wifiName, null, dialog.wifiBean.capabilities)
                } else {
                    dialog.wifiHelper.connect(
                        dialog.wifiBean.wifiName,
                        it,
                        dialog.wifiBean.capabilities
                    )
                }
            }.show()
            AppUtils.trackEvent("SafetyLink")
            // The connect callback can still run after this dismiss, because it reaches wifiHelper
            // and wifiBean through the captured dialog.
            dialog.dismiss()
            view.postDelayed(AgreeReenableRunnable(view), 1000L)
        }

        private class AgreeReenableRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }

    }

    private class WifiKeyClickListener(private val dialog: OperateWifiDialog) : View.OnClickListener {
        override fun onClick(view: View) {
            view.isClickable = false
            // Only an exact match with this state label shows the toast. Any other state,
            // including null, opens ConnectNetDialog.
            if (dialog.wifiBean.state == "已连接") {
                CommonUtils.showToast("已连接此Wifi")
            } else {
                ConnectNetDialog(dialog.activity, dialog.wifiBean).show()
            }
            dialog.dismiss()
            AppUtils.trackEvent("WiFiunlock")
            view.postDelayed(AgreeReenableRunnable(view), 1000L)
        }

        private class AgreeReenableRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }

    }

    private class WifiDetailClickListener(private val dialog: OperateWifiDialog) : View.OnClickListener {
        override fun onClick(view: View) {
            view.isClickable = false
            val ctx = dialog.activity
            ctx.startActivity(Intent(ctx, WifiDetailActivity::class.java).apply {
                // The whole WifiBean goes into the intent under "wifi_key". That key is the name
                // WifiDetailActivity must use to read it back.
                putExtra("wifi_key", dialog.wifiBean)
            })
            dialog.dismiss()
            AppUtils.trackEvent("networkdetails")
            view.postDelayed(AgreeReenableRunnable(view), 1000L)
        }

        private class AgreeReenableRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }

    }

    private class CloseClickListener(private val dialog: OperateWifiDialog) : View.OnClickListener {
        override fun onClick(view: View) {
            view.isClickable = false
            // Closing only dismisses the dialog and records no tracking event.
            dialog.dismiss()
            view.postDelayed(AgreeReenableRunnable(view), 1000L)
        }

        private class AgreeReenableRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }

    }


    /**
     * Each listener is given this dialog so it can reach its fields. tvContent shows the network
     * name.
     */
    override fun initView() {
        binding.rlSafeConnect.setOnClickListener(SafetyLinkClickListener(this))
        binding.rlWifiKey.setOnClickListener(WifiKeyClickListener(this))
        binding.rlWifiDetail.setOnClickListener(WifiDetailClickListener(this))
        binding.ivClose.setOnClickListener(CloseClickListener(this))
        binding.tvContent.text = wifiBean.wifiName
    }

    /**
     * Anchors the dialog to the bottom edge of the screen.
     */
    override fun initWindow(window: Window) {
        window.setGravity(Gravity.BOTTOM)
    }

    override fun getDimAmount(): Float = .5f
}
