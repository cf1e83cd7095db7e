package com.zennora

import android.app.Activity
import android.view.LayoutInflater
import com.cyveto.maiqi.databinding.ActivityMainBinding

// Inflates the binding through its static inflate(LayoutInflater) method
class BindingInflater(private val activity: Activity) : Function0<ActivityMainBinding> {
    override fun invoke(): ActivityMainBinding  {
        val layoutInflater = activity.layoutInflater
        // The method is found by name at runtime, so renaming or removing the binding's static
        // inflate(LayoutInflater) fails when invoked, not at compile time.
        val method = ActivityMainBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
        return method.invoke(null, layoutInflater) as ActivityMainBinding
    }
}
