/*
 * A singleton holding a network type label that update() recomputes from AppUtils' checks of the
 * active network. Its receiver calls update for any broadcast it gets. The label is only current
 * once the receiver is registered or update has been called; until then it reads "none".
 */
package device.info.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import lib.platform.sdk.core.util.common.AppUtils;

/** The current network type ("wifi", "mobile", "none"), kept up to date by the connectivity broadcast. */
public class ConnectivityMonitor {
    private static ConnectivityMonitor instance;

    public final Context context;
    public String networkType = "none";
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            update();
        }
    };

    private ConnectivityMonitor(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ConnectivityMonitor getInstance(Context context) {
        if (instance == null) {
            instance = new ConnectivityMonitor(context);
        }
        return instance;
    }

    public void update() {
        // Order matters: no connection gives none before Wi-Fi is tested. A connected network
        // without Wi-Fi transport, such as ethernet, also counts as mobile.
        networkType = !AppUtils.isNetworkConnected() ? "none" : AppUtils.isWifiConnected() ? "wifi" : "mobile";
    }
}
