/*
 * Performs the one-time setup queued by DeviceInfo.init while holding the DeviceInfo class lock.
 * It clears starting and enables each part selected by the flag bits. It then runs the service
 * initialiser, root detection and the service starter, and queues volume and keyguard reads on the
 * shared executor. Finally it fills storage and memory sizes if they are empty and sets
 * initialized. Because init uses the same lock, a second init waits for setup to end and then sees
 * initialized.
 */
package device.info;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import app.common.CommonUtils;
import device.info.battery.BatteryMonitor;
import device.info.network.ConnectivityMonitor;
import device.info.sensor.GyroscopeListener;
import device.info.service.ServiceInitializer;
import device.info.service.ServiceStarter;
import device.info.sim.SimInfo;
import device.info.usage.AppUsageTracker;

import java.util.concurrent.ExecutorService;

public final class SdkInitTask implements Runnable {

    @Override
    public void run() {
        // The unlocked check skips a queued task once another run has already cleared starting.
        if (!DeviceInfo.starting) { return; }
        synchronized (DeviceInfo.class) {
            DeviceInfo.starting = false;
            Context appContext = DeviceInfo.appContext;
            // Early returns leave initialized false with starting already cleared, so a later init
            // call can queue setup again.
            if (appContext == null) { return; }
            if (DeviceInfo.initialized) { return; }
            int flags = DeviceInfo.flags;
            if ((flags & 1) != 0) {
                BatteryMonitor batteryMonitor = BatteryMonitor.get(appContext);
                // The registered flag stops the same receiver from being registered twice.
                if (!batteryMonitor.registered) {
                    IntentFilter filter = new IntentFilter();
                    filter.addAction(Intent.ACTION_BATTERY_CHANGED);
                    filter.addAction(Intent.ACTION_BATTERY_LOW);
                    filter.addAction(Intent.ACTION_BATTERY_OKAY);
                    batteryMonitor.context.registerReceiver(batteryMonitor.receiver, filter);
                    batteryMonitor.registered = true;
                }
            }
            if ((flags & 2) != 0) {
                GyroscopeListener gyroscopeListener = GyroscopeListener.getInstance();
                if (gyroscopeListener.sensorManager == null) {
                    gyroscopeListener.sensorManager = (SensorManager) appContext.getApplicationContext()
                            .getSystemService(Context.SENSOR_SERVICE);
                    Sensor gyroscope = gyroscopeListener.sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
                    gyroscopeListener.sensorManager.registerListener(gyroscopeListener, gyroscope,
                            SensorManager.SENSOR_DELAY_NORMAL);
                }
            }
            if ((flags & 0x10) != 0) {
                // cellTime marks when the cell read was queued; because the executor normally runs
                // one task at a time, CellInfoTask starts after this setup returns.
                DeviceInfo.cellTime = System.currentTimeMillis();
                DeviceInfo.executor.submit(new CellInfoTask());
            }
            if ((flags & 4) != 0) {
                ConnectivityMonitor connectivityMonitor = ConnectivityMonitor.getInstance(appContext);
                // update fills in the current state at once, before the receiver reports later
                // changes.
                connectivityMonitor.update();
                IntentFilter filter = new IntentFilter();
                filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                connectivityMonitor.context.registerReceiver(connectivityMonitor.receiver, filter);
            }
            if ((flags & 0x20) != 0) {
                SimInfo.getInstance(appContext).refresh();
            }
            if ((flags & 0x40) != 0) {
                // Double-checked creation reuses an instance created concurrently; start is called
                // in either case.
                if (AppUsageTracker.instance == null) {
                    synchronized (AppUsageTracker.class) {
                        if (AppUsageTracker.instance == null) {
                            AppUsageTracker.instance = new AppUsageTracker(appContext);
                        }
                    }
                }
                AppUsageTracker.instance.start();
            }
            ServiceInitializer.initialize();
            // 探测是否ROOT
            synchronized (RootChecker.class) {
                if (TextUtils.isEmpty(RootChecker.rootFlag)) {
                    try {
                        RootChecker.rootFlag = RootChecker.isRooted() ? "1" : "0";
                    } catch (Throwable e) {
                        RootChecker.rootFlag = "0";
                    }
                }
            }
            ServiceStarter.start(appContext);
            ExecutorService executor = DeviceInfo.executor;
            // These tasks run on the executor after this setup finishes, so their values appear
            // only after initialized is already true.
            executor.submit(new VolumeSnapshotTask());
            executor.submit(new KeyguardStateTask());
            // 读取两个存储容量
            if (CommonUtils.isEmpty(DeviceInfo.externalStorageSize) || CommonUtils.isEmpty(DeviceInfo.dataStorageSize)) {
                DeviceInfo.readStorageSizes();
            }
            if (CommonUtils.isEmpty(DeviceInfo.totalMemory)) {
                DeviceInfo.readTotalMemory();
            }
            DeviceInfo.initialized = true;
        }
    }

}
