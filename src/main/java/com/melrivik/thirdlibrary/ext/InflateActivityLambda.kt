package com.melrivik.thirdlibrary.ext

import android.app.Activity
import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

class InflateActivityLambda(private val activity : Activity, private val bindingClass: Class<out ViewBinding>) : () -> ViewBinding {
    override operator fun invoke(): ViewBinding {
        val inflater = activity.layoutInflater
        // With a null receiver, the binding class's static inflate is called with only the
        // activity's inflater.
        return bindingClass.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, inflater) as ViewBinding
    }
}
