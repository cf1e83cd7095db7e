/*
 * Refreshes the base-station data held by CellInfoCollector. When coarse location is granted, it
 * reads the current cell location from the collector's TelephonyManager. GSM and CDMA locations
 * are converted with the network operator string and then stored. On API 26 and above, a
 * CellUpdateRunnable is also posted to the collector's handler. Without the permission it saves an
 * empty string under basestation_list_info.
 */
package device.info;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.CellLocation;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import androidx.core.content.ContextCompat;

import app.common.CommonUtils;
import device.info.cell.CellInfoCollector;
import device.info.cell.CellUpdateRunnable;

public final class CellInfoTask implements Runnable {

    @Override
    public void run() {
        CellInfoCollector collector = CellInfoCollector.getInstance(DeviceInfo.appContext);
        try {
            Context context = collector.context;
            // Nothing happens when the collector has no context or no TelephonyManager.
            if (context != null && CellInfoCollector.telephonyManager != null) {
                // A result other than PERMISSION_GRANTED means the permission is not granted; the stored
                // base-station value is then cleared to an empty string.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    CommonUtils.saveValue("basestation_list_info", "");
                } else {
                    try {
                        CellLocation cellLocation = CellInfoCollector.telephonyManager.getCellLocation();
                        if (cellLocation != null) {
                            String networkOperator = CellInfoCollector.telephonyManager.getNetworkOperator();
                            if (cellLocation instanceof GsmCellLocation) {
                                CellInfoCollector.cellInfo = collector.fromGsm((GsmCellLocation) cellLocation, networkOperator);
                            } else if (cellLocation instanceof CdmaCellLocation) {
                                CellInfoCollector.cellInfo = collector.fromCdma((CdmaCellLocation) cellLocation, networkOperator);
                            }
                            collector.storeCellInfo();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs even when reading the location threw, because the inner catch only
                    // covers the lookup.
                    if (Build.VERSION.SDK_INT >= 26) {
                        collector.handler.post(new CellUpdateRunnable(collector, context));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
