/*
 * Shared static state and helpers for collecting device information. init records the application
 * context and the flag mask once and queues SdkInitTask on the executor. The getters read
 * keyguard, volume, storage, memory, baseband, battery capacity, boot date, carrier group and
 * serial number. Several values are cached in static fields with timestamps that
 * KeyguardStateTask, VolumeSnapshotTask and SdkInitTask fill in. Helpers that use appContext need
 * init to have run first.
 */
package device.info;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import app.common.CommonUtils;
import device.info.battery.BatteryMonitor;
import device.info.sim.SimInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DeviceInfo {

    /**
     * With zero core threads and an unbounded queue, tasks wait in the queue rather than start a
     * second thread. Normally one worker runs them in submission order, and it exits after one
     * second idle.
     */
    public static final ExecutorService executor = new ThreadPoolExecutor(
            0, 2,
            1000L,
            TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<>()
    );

    public static Context appContext;

    /**
     * Bit mask copied from init and read by SdkInitTask.
     */
    public static int flags;

    /**
     * starting is set by init and cleared by SdkInitTask; initialized turns true only at the end
     * of a successful SdkInitTask, so together they make repeated init calls do nothing.
     */
    public static boolean starting;
    public static boolean initialized;

    /**
     * Starts the collection once: flags select the parts (1 battery, 2 gyroscope, 4 network,
     * 0x10 base station, 0x20 SIM, 0x40 app usage); SdkInitTask does the work off the main thread.
     */
    public static synchronized void init(Context context, int flags) {
        if (initialized || starting) {
            return;
        }
        // Keeps the application context rather than the caller's, so the static field does not
        // hold on to an Activity.
        appContext = context.getApplicationContext();
        DeviceInfo.flags = flags;
        starting = true;
        executor.submit(new SdkInitTask());
    }

    public static String volumeSnapshot = "";
    public static long volumeTime = 0L;

    public static long cellTime = 0L;

    /**
     * The string "null" marks an unknown state, matching the failure value of getKeyguardState.
     */
    public static String keyguardState = "null";
    public static long keyguardTime = 0L;

    public static String externalStorageSize = "";
    public static String dataStorageSize = "";
    public static long storageTime = 0L;

    public static String totalMemory = "";
    public static long memoryTime = 0L;

    public static String getKeyguardState() {
        try {
            KeyguardManager km = (KeyguardManager) appContext.getSystemService(Context.KEYGUARD_SERVICE);
            // Returns "1" when the keyguard is secured and "0" when not; any exception, including
            // a missing appContext, gives "null".
            return km.isKeyguardSecure() ? "1" : "0";
        } catch (Exception e) {
            return "null";
        }
    }

    public static String getKeyguardStateCached() {
        long current = System.currentTimeMillis();
        // Refreshes when the value is older than ten minutes (600000 ms). The first call
        // (keyguardTime 0) reads at once. Later stale calls queue KeyguardStateTask and return the
        // old value. Each stale call before that task finishes queues another task.
        if (current - keyguardTime > 10 * 60 * 1000) {
            if (keyguardTime == 0) {
                keyguardState = getKeyguardState();
                keyguardTime = current;
            } else {
                KeyguardStateTask task = new KeyguardStateTask();
                executor.submit(task);
            }
        }
        return keyguardState;
    }

    public static String getVolumeSnapshot() {
        // Builds voice call, system, ring, music and alarm volumes joined by commas, e.g.
        // "4,7,7,10,6". If a read throws, the part built so far is returned, or "" if the first
        // read failed.
        String volumeSnapshot = "";
        try {
            AudioManager audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
            volumeSnapshot = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL) + ",";
            volumeSnapshot = volumeSnapshot + audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM) + ",";
            volumeSnapshot = volumeSnapshot + audioManager.getStreamVolume(AudioManager.STREAM_RING) + ",";
            volumeSnapshot = volumeSnapshot + audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) + ",";
            volumeSnapshot += audioManager.getStreamVolume(AudioManager.STREAM_ALARM);
        } catch (Exception e) { e.printStackTrace(); }
        return volumeSnapshot;
    }

    public static void readStorageSizes() {
        // Both values are total capacities in bytes as decimal strings, not free space; a null
        // directory leaves the earlier value.
        File data = Environment.getDataDirectory();
        if (data != null) {
            dataStorageSize = String.valueOf(data.getTotalSpace());
        }
        File external = Environment.getExternalStorageDirectory();
        if (external != null) {
            externalStorageSize = String.valueOf(external.getTotalSpace());
        }
    }

    public static void readTotalMemory() {
        BufferedReader br = null;
        FileReader reader = null;
        try {
            reader = new FileReader("/proc/meminfo");
            br = new BufferedReader(reader, 8192);
            // Keeps the second whitespace-separated token of the first line, e.g. "MemTotal:
            // 3809084 kB" gives "3809084". An empty file makes readLine return null, and the
            // caught exception leaves totalMemory unchanged.
            totalMemory = br.readLine().split("\\s+")[1];
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (br != null) {
                try {
                    br.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 获取基带版本
     * @return 基带版本
     */
    public static String getBasebandVersion() {
        String basebandVersion = "";
        try {
            // SystemProperties is reached by reflection, and get is called with "" as its default;
            // any reflection failure also leaves "".
            Class<?> classType = Class.forName("android.os.SystemProperties");
            Constructor<?> constructor = classType.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object systemProperties = constructor.newInstance();
            Method getMethod = classType.getMethod("get", new Class[]{String.class, String.class});
            getMethod.setAccessible(true);
            basebandVersion = (String) getMethod.invoke(systemProperties, "gsm.version.baseband", "");
        } catch (Exception e) { e.printStackTrace(); }
        return basebandVersion;
    }

    /**
     * 获取电池容量
     * @return 电池容量
     */
    public static String getBatteryCapacity() {
        BatteryMonitor batteryMonitor = BatteryMonitor.get(appContext);
        // Computed only while the cached capacity is empty. A failed or non-positive PowerProfile
        // read stores "", so the next call tries again.
        if (CommonUtils.isEmpty(batteryMonitor.capacity)) {
            Object mPowerProfile_ = null;
            double batteryCapacity = 0;
            try {
                mPowerProfile_ = Class.forName("com.android.internal.os.PowerProfile")
                        .getConstructor(Context.class).newInstance(batteryMonitor.context);
                batteryCapacity = (double) Class
                        .forName("com.android.internal.os.PowerProfile")
                        .getMethod("getBatteryCapacity").invoke(mPowerProfile_);
            } catch (Exception e) {
                e.printStackTrace();
                batteryCapacity = 0;
            }
            // A capacity of 3000.0 is stored as "3000.0".
            batteryMonitor.capacity = batteryCapacity > 0 ? String.valueOf(batteryCapacity) : "";
        }
        return batteryMonitor.capacity;
    }

    /**
     * 获取最近开机日期
     * @return yyyy-MM-dd
     */
    public static String getBootDate() {
        // Boot time is wall-clock now minus the time since boot, including sleep. It is formatted
        // in the default time zone, so changing the clock shifts the result.
        long uptime = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        Date date = new Date(uptime);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /**
     * Groups the SIM operator code: empty gives 0, the listed codes give 1, 3 or 2 (e.g. "46001"
     * gives 3), and any other non-empty code gives 99.
     */
    public static int getCarrierType() {
        String operator = SimInfo.getInstance(appContext).operator;
        if (TextUtils.isEmpty(operator)) {
            return 0;
        } else if (operator.equals("46000") || operator.equals("46002") || operator.equals("46004") || operator.equals("46007")) {
            return 1;
        } else if (operator.equals("46001") || operator.equals("46006") || operator.equals("46009")) {
            return 3;
        } else if (operator.equals("46003") || operator.equals("46005") || operator.equals("46011")) {
            return 2;
        } else {
            return 99;
        }
    }

    /**
     * 获取品牌序列号，需要权限
     * @return 字符串
     */
    public static String getSerialNumber() {
        // Cached in CommonUtils.serialNumber; while that is empty, including after "unknown" was
        // cleared, every call reads again.
        if (!CommonUtils.isEmpty(CommonUtils.serialNumber)) {
            return CommonUtils.serialNumber;
        }
        try {
            // From API 26 the serial is read only with READ_PHONE_STATE granted; without it the
            // cached value stays as it was.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int readPhoneState = ContextCompat.checkSelfPermission(appContext, Manifest.permission.READ_PHONE_STATE);
                if (readPhoneState == PackageManager.PERMISSION_GRANTED) {
                    CommonUtils.serialNumber = Build.getSerial();
                }
            } else {
                CommonUtils.serialNumber = Build.SERIAL;
            }
            // Turns the placeholder "unknown" into an empty string.
            if ("unknown".equals(CommonUtils.serialNumber)) {
                CommonUtils.serialNumber = "";
            }
        } catch (Exception e) { e.printStackTrace(); }
        return CommonUtils.serialNumber;
    }

}
