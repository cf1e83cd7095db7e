/*
 * Keeps the telephony service and the serving-cell JSON in static fields and writes that JSON to
 * app storage. fromGsm and fromCdma each build a record for one radio type without storing it.
 * CellUpdateRunnable adds a count to cellInfo and then calls storeCellInfo to save it.
 */
package device.info.cell;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import org.json.JSONObject;

import app.common.CommonUtils;

/** The serving base station, stored under "basestation_list_info" as JSON. */
public class CellInfoCollector {
    private static CellInfoCollector instance;

    /**
     * This static is set by the constructor, so it is null until getInstance has run once;
     * CellUpdateRunnable reads it directly.
     */
    public static TelephonyManager telephonyManager;
    public static JSONObject cellInfo;

    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());

    private CellInfoCollector(Context context) {
        this.context = context.getApplicationContext();
        telephonyManager = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static synchronized CellInfoCollector getInstance(Context context) {
        if (instance == null) {
            instance = new CellInfoCollector(context);
        }
        return instance;
    }

    public JSONObject fromGsm(GsmCellLocation location, String operator) throws Exception {
        // Example: lac 4321 and cid 12345 with operator "46000" give
        // {"type":"gsm","operator":"46000","lac":4321,"cid":12345}.
        return new JSONObject().put("type", "gsm").put("operator", operator)
                .put("lac", location.getLac()).put("cid", location.getCid());
    }

    /**
     * Same shape, with the CDMA system, network and base station ids under sid, nid and bid.
     */
    public JSONObject fromCdma(CdmaCellLocation location, String operator) throws Exception {
        return new JSONObject().put("type", "cdma").put("operator", operator)
                .put("sid", location.getSystemId()).put("nid", location.getNetworkId())
                .put("bid", location.getBaseStationId());
    }

    public void storeCellInfo() {
        // With no cell info yet, an empty string is saved, replacing any earlier value.
        CommonUtils.saveValue("basestation_list_info", cellInfo == null ? "" : cellInfo.toString());
    }
}
