/*
 * Background refresh of DeviceInfo's volume snapshot; an empty read keeps the previous snapshot,
 * but the timestamp is updated either way.
 */
package device.info;

import android.text.TextUtils;

public final class VolumeSnapshotTask implements Runnable {


    @Override
    public void run() {
        String volumeSnapshot = DeviceInfo.getVolumeSnapshot();
        if (!TextUtils.isEmpty(volumeSnapshot)) {
            DeviceInfo.volumeSnapshot = volumeSnapshot;
        }
        DeviceInfo.volumeTime = System.currentTimeMillis();
    }


}
