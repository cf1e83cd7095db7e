/*
 * Coordinates show and dismiss through DialogPriorityUtil's shared showingDialog and currentDialog
 * slots.
 */
package com.melrivik.thirdlibrary.base

import android.app.Activity
import com.melrivik.thirdlibrary.utils.DialogPriorityUtil

/**
 * A dialog that waits its turn: shown at once when no other is up, otherwise queued by level
 * (lower first) in DialogPriorityUtil, which shows it when the ones before it are dismissed.
 */
abstract class BasePriorityDialog(activity: Activity, val level: Int = -1) : BaseDialog(activity) {
    var canShow = false

    override fun show() {
        // A dialog whose canShow is already true skips the queue. Otherwise it is queued whenever
        // either slot is taken, and super.show is not called.
        if (!canShow && (DialogPriorityUtil.showingDialog != null || DialogPriorityUtil.currentDialog != null)) {
            DialogPriorityUtil.insert(DialogPriorityUtil.PriorityDialog(this, level))
            return
        }
        canShow = true
        // showingDialog is set only when this dialog is not the one DialogPriorityUtil is
        // presenting as currentDialog.
        if (DialogPriorityUtil.currentDialog?.dialog != this) DialogPriorityUtil.showingDialog = this
        super.show()
    }

    override fun dismiss() {
        super.dismiss()
        // Runs after the window closes, telling showNext whether this dialog was not the current
        // queued one.
        DialogPriorityUtil.showNext(DialogPriorityUtil.currentDialog?.dialog != this)
    }
}
