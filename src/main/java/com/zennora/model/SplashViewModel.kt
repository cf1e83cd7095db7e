package com.zennora.model

import android.app.Activity
import androidx.core.util.Consumer
import androidx.lifecycle.ViewModel
import com.zennora.common.Constants
import com.zennora.dialog.AppHintDialog
import com.zennora.dialog.ProtocolDialog
import lib.storage.core.kv.KvStore

class SplashViewModel : ViewModel() {

    /**
     * With the agree flag stored, cb hears at once whether to show the splash ad. Otherwise the
     * consent dialog asks first; a refusal there leads to AppHintDialog, whose refusal finishes
     * the activity.
     */
    fun checkAgree(activity: Activity, cb: Consumer<Boolean>) {
        if (KvStore.instance.getBoolean(Constants.AGREE_PROTOCOL_KEY)) {
            cb.accept(true)
            return
        }
        ProtocolDialog(activity) { agreed ->
            if (agreed) {
                cb.accept(true)
            } else {
                AppHintDialog(activity) { cb.accept(true) }.show()
            }
        }.show()
    }
}
