package com.zennora.dialog

import android.app.Dialog
import android.view.LayoutInflater
import com.cyveto.maiqi.databinding.DialogOpenWifiBinding

/**
 * Each invoke inflates a fresh binding and replaces the dialog's content view; wrap it in lazy to
 * inflate once.
 */
class OpenWifiDialogInflater(val dialog: Dialog) : Function0<DialogOpenWifiBinding> {
    // Inflates the layout through the binding's static inflate(LayoutInflater) and uses it as content view
    override fun invoke(): DialogOpenWifiBinding {
        val binding = DialogOpenWifiBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, dialog.layoutInflater) as DialogOpenWifiBinding
        dialog.setContentView(binding.root)
        return binding
    }
}
