/*
 * Wraps one Handler bound to the main looper, so posted tasks run on the main thread whatever
 * thread posts them; remove cancels every pending post of that same Runnable instance.
 */
package sdk.ads.mediation.core.service;

import android.os.Handler;
import android.os.Looper;

/** Runs tasks on the main thread. */
public class MainThreadPoster {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void post(Runnable task) {
        handler.post(task);
    }

    public void postDelayed(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    public void remove(Runnable task) {
        handler.removeCallbacks(task);
    }
}
