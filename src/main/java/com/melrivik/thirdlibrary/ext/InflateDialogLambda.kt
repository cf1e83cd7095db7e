/*
 * Builds a dialog's view binding by reflectively calling the binding class's static inflate with
 * the dialog's inflater, then makes the binding's root the dialog's content view.
 */
package com.melrivik.thirdlibrary.ext

import android.app.Dialog
import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

class InflateDialogLambda(private val dialog : Dialog, private val bindingClass: Class<out ViewBinding>) : () -> ViewBinding {

    override operator fun invoke(): ViewBinding {
        val inflater = dialog.layoutInflater
        val binding = bindingClass.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, inflater) as ViewBinding
        dialog.setContentView(binding.root)
        return binding
    }
}
