/*
 * Runs initView first, then styles the window and finally hands it to initWindow for any further
 * changes.
 */
package com.melrivik.thirdlibrary.base

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Window

/**
 * Base dialog of an activity: initView (or initContent) fills it, then the window gets its dim
 * amount and its width as a share of the screen.
 */
abstract class BaseDialog(val activity: Activity) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        // When the dialog has no window, the dim, width and initWindow steps are all skipped.
        window?.let {
            it.setDimAmount(getDimAmount())
            // Width is the screen width times windowScale, truncated. With 1080 px and the default
            // 0.85 it is 918 px. The height keeps the window's current value.
            it.setLayout((context.resources.displayMetrics.widthPixels * windowScale()).toInt(),
                it.attributes.height)
            initWindow(it)
        }
    }

    open fun initView() = initContent()

    open fun initContent() {}

    open fun getDimAmount(): Float = 0.5f

    open fun windowScale(): Float = 0.85f

    open fun initWindow(window: Window) {}
}
