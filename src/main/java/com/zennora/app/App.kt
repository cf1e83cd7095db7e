package com.zennora.app

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.control.ControlLoader
import com.melrivik.thirdlibrary.base.BaseApp
import com.zennora.koin.viewModelModule
import device.info.DeviceInfo
import scene.host.PopupTrigger
import com.zennora.net.bean.WifiBean
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin

class App : BaseApp() {

    /** The network that ConnectNetDialog has just unlocked. */
    val unlockWifi = MutableLiveData<WifiBean>()

    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate() {
        super.onCreate()
        ControlLoader.load(this)
        DeviceInfo.init(this, 0x77)
        PopupTrigger.register(this)
        // One process may create the Application more than once (tests); Koin starts once.
        if (GlobalContext.getOrNull() == null) {
            startKoin {
                androidContext(this@App)
                modules(viewModelModule)
            }
        }
    }

    fun runDelayed(ms: Long, block: () -> Unit) {
        handler.postDelayed(block, ms)
    }

    companion object {
        @JvmStatic
        val instance: App?
            get() = application as? App
    }
}
