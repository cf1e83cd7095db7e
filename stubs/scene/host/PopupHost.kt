package scene.host

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import app.clean.dialog.BatteryStatusDialog
import app.clean.scene.popup.battery.impl.BatteryCallbackImpl
import app.clean.scene.popup.battery.model.BatteryStatus
import app.clean.state.FogStateFlags

/**
 * Stand-in for the scene SDK that shows the app's pop-ups: a transparent host activity, started
 * by its trigger (power connected), that shows the tree's battery pop-up. One pop-up at a time.
 */
class PopupHostActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!FogStateFlags.dialogShowing.compareAndSet(false, true)) {
            finish()
            return
        }
        val battery = registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val status = if (battery != null) BatteryStatus.from(battery) else BatteryStatus(0, false)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        packageManager.queryIntentActivities(launcher, 0).filter { it.activityInfo.packageName != packageName }
            .take(5).forEach { status.appIcons.add(it.loadIcon(packageManager)) }
        BatteryStatusDialog(this, BatteryCallbackImpl(this), status).show()
    }
}

/** The pop-up and lock-screen triggers the app registers at start. */
object PopupTrigger {
    /** A receiver that opens the given host activity. */
    private class Opener(private val host: Class<out Activity>) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            context.startActivity(Intent(context, host).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    private val powerConnected = Opener(PopupHostActivity::class.java)
    private val screenOff = Opener(LockHostActivity::class.java)

    fun register(context: Context) {
        context.applicationContext.registerReceiver(powerConnected, IntentFilter(Intent.ACTION_POWER_CONNECTED))
        context.applicationContext.registerReceiver(screenOff, IntentFilter(Intent.ACTION_SCREEN_OFF))
    }
}
