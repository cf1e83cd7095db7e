/*
 * Counts started activities to see when the app enters and leaves the foreground, and adds each
 * visible stretch to foregroundMillis. start registers the tracker with the application once. The
 * total only grows when the last activity stops, so a foreground stretch still in progress is not
 * yet included.
 */
package device.info.usage;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

/** How long the app has been in the foreground since start, from its activities' start and stop. */
public class AppUsageTracker implements Application.ActivityLifecycleCallbacks {
    public static AppUsageTracker instance;

    private final Application application;
    private boolean started;
    private int startedActivities;
    private long foregroundSince;
    public long foregroundMillis;

    public AppUsageTracker(Context context) {
        application = (Application) context.getApplicationContext();
    }

    public synchronized void start() {
        // The flag stops a second start from registering the callbacks twice, which would double
        // every count.
        if (!started) {
            started = true;
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The counter rises for each started activity; only the step from 0 to 1 marks entering
        // the foreground.
        if (startedActivities++ == 0) {
            foregroundSince = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--startedActivities == 0) {
            // elapsedRealtime keeps counting through deep sleep and ignores clock changes.
            // Example: a start at 10000 and a stop at 25000 add 15000 ms.
            foregroundMillis += SystemClock.elapsedRealtime() - foregroundSince;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
