package device.info.service;

import android.content.Context;

/** Stand-in for the device-info SDK's background service start (an outside service); starts nothing. */
public final class ServiceStarter {
    private ServiceStarter() {
    }

    public static void start(Context context) {
    }
}
