/*
 * Stores the Application instance in a companion field in onCreate, so static code can reach it
 * without a Context.
 */
package com.melrivik.thirdlibrary.base

import android.app.Application
import android.content.Context

/**
 * The one holder of the running Application: every helper that needs the app context reads it here.
 */
open class BaseApp : Application() {

    override fun onCreate() {
        super.onCreate()
        application = this
    }

    companion object {
        @JvmStatic
        var application: Application? = null

        /**
         * Uses !!, so reading it before BaseApp.onCreate has run throws a NullPointerException.
         */
        @JvmStatic
        val context: Context
            get() = application!!
    }
}
