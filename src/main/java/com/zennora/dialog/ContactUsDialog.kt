/*
 * Shows a dialog with a text block and two buttons. Cancel only dismisses the dialog. Copy puts
 * tvText's current text on the system clipboard as plain text, shows a toast and then dismisses.
 * The binding is inflated and set as the content view the first time initView touches it.
 */
package com.zennora.dialog

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context.CLIPBOARD_SERVICE
import android.view.LayoutInflater
import com.melrivik.thirdlibrary.base.BaseDialog
import com.cyveto.maiqi.databinding.WindowContactUsViewBinding
import app.common.CommonUtils.showToast

class ContactUsDialog(context: Activity) : BaseDialog(context,) {

    // Inflates the layout through the binding's static inflate(LayoutInflater) and uses it as content view
    val binding: WindowContactUsViewBinding by lazy {
        val binding = WindowContactUsViewBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as WindowContactUsViewBinding
        setContentView(binding.root)
        binding
    }

    override fun windowScale(): Float {
        return 0.8f
    }

    override fun initView() {
        with(this.binding) {
            tvCancel.setOnClickListener { view ->
                // Blocks repeated clicks for one second
                view.isClickable = false
                dismiss()
                view.postDelayed({ view.isClickable = true }, 1000L)
            }

            tvCopy.setOnClickListener { view ->
                view.isClickable = false
                // tvText is read at click time, so the copy holds whatever text the view shows at
                // that moment, including text set after initView.
                val text: String = tvText.text.toString()
                val clipboard = activity.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // The label only describes the clip; the copied content is the text value alone.
                val clip = ClipData.newPlainText("simple text copy", text)
                clipboard.setPrimaryClip(clip)
                showToast("复制成功")
                dismiss()
                view.postDelayed({ view.isClickable = true }, 1000L)
            }
        }
    }
}
