// Stand-in for the keep-alive / live-wallpaper SDK: it keeps no process alive and sets no
// wallpaper, it only remembers what it was asked.
package com.qaz.aaa.e.keeplive

import android.app.Activity

object QAZKeepLive {
    var keepAliveStarted = false
    var wallpaperRequested = false

    @JvmStatic
    fun startKeepAlive(enable: Boolean) {
        keepAliveStarted = enable
    }

    @JvmStatic
    fun setWallpaper(activity: Activity) {
        wallpaperRequested = true
    }
}
