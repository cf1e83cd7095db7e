/*
 * Shows an agreement prompt and reports the user's choice through onResult. Agreeing writes true
 * under AGREE_PROTOCOL_KEY in KvStore and then calls onResult(true). Disagreeing only calls
 * onResult(false) and writes nothing. Both buttons dismiss the dialog and become clickable again
 * after 1000 ms. The body text is built from plain and clickable segments, and two of the
 * clickable segments open web pages.
 */
package com.zennora.dialog

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import com.melrivik.thirdlibrary.base.BaseDialog
import com.zennora.common.Constants
import com.wifiaide.fanjing.R
import com.cyveto.maiqi.databinding.WindowProtocolBinding
import lib.storage.core.kv.KvStore
import lib.platform.sdk.core.util.common.AppUtils

/**
 * onResult runs once per handled tap on either button. Its Boolean is true only from the agree
 * path.
 */
class ProtocolDialog(context: Activity, val onResult: (Boolean) -> Unit) : BaseDialog(context) {
    val binding by lazy { WindowProtocolBinding.inflate(layoutInflater).apply { setContentView(root) } }

    private class DisagreeClickListener(private val dialog: ProtocolDialog) : View.OnClickListener {
        override fun onClick(view: View) {
            view.isClickable = false
            dialog.onResult(false)
            dialog.dismiss()
            view.postDelayed(DisagreeReenableRunnable(view), 1000L)
        }

        private class DisagreeReenableRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    private class AgreeClickListener(private val dialog: ProtocolDialog) : View.OnClickListener {
        override fun onClick(view: View) {
            view.isClickable = false
            // Only this path ever writes the key, and it writes true before the callback runs.
            KvStore.instance.put(Constants.AGREE_PROTOCOL_KEY, true)
            dialog.onResult(true)
            dialog.dismiss()
            view.postDelayed(AgreeReenableRunnable(view), 1000L)
        }

        private class AgreeReenableRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    override fun initView() {
        with(binding.tvContent) {
            appendText(
                "您可以通过阅读完整版",
                R.color.color_1E2022
            )
            appendClickableText("《用户协议》", R.color.color_1E81F5, 12) {
                // The timestamp query makes each opened URL different, for example ...?v=<current
                // millis>. This is likely intended to keep a cached copy from being reused.
                AppUtils.openWebPage("${Constants.USER_AGREEMENT_URL}?v=${System.currentTimeMillis()}", "用户协议")
            }
            appendText("和", R.color.color_1E2022)
            appendClickableText("《隐私政策》", R.color.color_1E81F5, 12) {
                AppUtils.openWebPage("${Constants.PRIVACY_POLICY_URL}?v=${System.currentTimeMillis()}", "隐私政策")
            }
            appendText("了解详细信息。如您同意，请点击“同意”开始接受我们的服务。", R.color.color_1E2022)
            // A transparent highlight hides the colored flash that would otherwise appear when a
            // clickable segment is pressed.
            highlightColor = Color.TRANSPARENT
            gravity = Gravity.LEFT
        }
        binding.tvAgree.setOnClickListener(AgreeClickListener(this))
        binding.tvUnAgree.setOnClickListener(DisagreeClickListener(this))
    }

    override fun getDimAmount(): Float = .5f
}
