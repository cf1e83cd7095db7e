/*
 * Shows a centered toast with text, using a custom view built from view_toast on the app context,
 * inside CommonUtils.runTask.
 */
package com.melrivik.thirdlibrary.ext

import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.melrivik.thirdlibrary.R

import com.melrivik.thirdlibrary.base.BaseApp

import app.common.CommonUtils

class XToastLambda(private val toastType : Int, private val text : String) : () -> Unit {

    override fun invoke() {
        CommonUtils.runTask {
            val toast = Toast.makeText(BaseApp.context, null, toastType)
            // The inflated root is cast to TextView next, so view_toast must have a TextView as
            // its root.
            toast.view = View.inflate(BaseApp.context, R.layout.view_toast, null)
            (toast.view as TextView).text = text
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }
}
