package scene.host

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.WindowManager
import com.calteria.ccc.e.scene.ui.VaaBaseViewContainer
import com.calteria.ccc.e.scene.ui.VaaLockCleanLayout
import com.calteria.ccc.e.scene.ui.VaaLockCleanLayoutNormal

/**
 * Stand-in for the scene SDK's lock screen: an activity, started when the screen turns off, that
 * hosts the tree's lock card (the simple one when the setting `lock_layout` is `normal`) and
 * hands it the activity's show, pause, start/stop and time-tick events.
 */
class LockHostActivity : Activity() {

    lateinit var layout: VaaBaseViewContainer

    private val timeTick = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = layout.onTimeTick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        layout = if (System.getProperty("lock_layout") == "normal") VaaLockCleanLayoutNormal(this) else VaaLockCleanLayout(this)
        setContentView(layout)
    }

    override fun onStart() {
        super.onStart()
        layout.onStart()
    }

    override fun onResume() {
        super.onResume()
        registerReceiver(timeTick, IntentFilter(Intent.ACTION_TIME_TICK))
        layout.onShowStateChanged(false)
    }

    override fun onPause() {
        unregisterReceiver(timeTick)
        layout.onPause()
        super.onPause()
    }

    override fun onStop() {
        layout.onStop()
        super.onStop()
    }
}
