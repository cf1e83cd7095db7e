/*
 * A singleton that reads the SIM's operator code and name when it is built and again on each
 * refresh call. Both stay empty strings unless a ready SIM is present.
 */
package device.info.sim;

import android.content.Context;
import android.telephony.TelephonyManager;

/** The SIM's operator code (MCC+MNC, e.g. "46000") and name. */
public class SimInfo {
    private static SimInfo instance;

    private final Context context;
    public String operator = "";
    public String operatorName = "";

    private SimInfo(Context context) {
        this.context = context.getApplicationContext();
        // Reading in the constructor means the first getInstance already returns filled values.
        refresh();
    }

    public static synchronized SimInfo getInstance(Context context) {
        if (instance == null) {
            instance = new SimInfo(context);
        }
        return instance;
    }

    public void refresh() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Any state other than ready, such as absent or PIN-locked, clears both fields instead of
        // keeping the old values.
        if (tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY) {
            operator = tm.getSimOperator();
            operatorName = tm.getSimOperatorName();
        } else {
            operator = "";
            operatorName = "";
        }
    }
}
