/*
 * Keeps the latest battery snapshot for the whole process as a singleton. Its receiver turns each
 * ACTION_BATTERY_CHANGED intent into a BatteryStatus and stores it. The receiver does nothing
 * until it is registered, so status stays null until the first broadcast arrives.
 */
package device.info.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.clean.scene.popup.battery.model.BatteryStatus;

/** The last battery state the system broadcast, and the design capacity once read. */
public class BatteryMonitor {
    private static BatteryMonitor instance;

    public final Context context;
    public String capacity = "";
    public boolean registered;
    public BatteryStatus status;
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                status = BatteryStatus.from(intent);
            }
        }
    };

    private BatteryMonitor(Context context) {
        // The application context outlives every activity, so the singleton holds no screen in
        // memory.
        this.context = context.getApplicationContext();
    }

    /**
     * synchronized stops two threads from building two instances. Later calls ignore the context
     * they pass.
     */
    public static synchronized BatteryMonitor get(Context context) {
        if (instance == null) {
            instance = new BatteryMonitor(context);
        }
        return instance;
    }
}
