package com.melrivik.thirdlibrary.ext

import android.app.Activity
import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

class InflateActivityLambda(private val activity : Activity) : () -> ViewBinding {
    override operator fun invoke(): ViewBinding {
        val inflater = activity.layoutInflater
        // With a null receiver, inflate is called as a static method that takes only the
        // activity's inflater.
        return ViewBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, inflater) as ViewBinding
    }
}
