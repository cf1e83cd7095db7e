/*
 * Runs only when fine location is granted. It asks the telephony service for every visible cell,
 * sets their number as "count" on the shared cellInfo JSON, and saves it through the collector.
 */
package device.info.cell;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.CellInfo;

import androidx.core.content.ContextCompat;

import java.util.List;

import org.json.JSONObject;

/** On newer systems, adds the number of base stations in reach to the stored cell info. */
public class CellUpdateRunnable implements Runnable {
    private final CellInfoCollector collector;
    private final Context context;

    public CellUpdateRunnable(CellInfoCollector collector, Context context) {
        this.collector = collector;
        this.context = context;
    }

    @Override
    public void run() {
        // getAllCellInfo needs fine location; without it the run ends with nothing changed.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            // The static manager is set by CellInfoCollector's constructor, so getInstance must
            // have run before this.
            List<CellInfo> cells = CellInfoCollector.telephonyManager.getAllCellInfo();
            JSONObject info = CellInfoCollector.cellInfo != null ? CellInfoCollector.cellInfo : new JSONObject();
            // put returns the same object, so existing cell fields stay and only count changes; a
            // null list counts as 0.
            CellInfoCollector.cellInfo = info.put("count", cells == null ? 0 : cells.size());
            collector.storeCellInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
