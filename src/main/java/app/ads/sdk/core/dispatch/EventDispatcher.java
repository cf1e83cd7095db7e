/*
 * Each instance owns its own single-thread executor, so ordering holds only among tasks sent to
 * the same instance.
 */
package app.ads.sdk.core.dispatch;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the ad layer's background work (reports, roll loads) one task at a time, in order. */
public class EventDispatcher {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void dispatch(Runnable task) {
        executor.execute(task);
    }
}
