// Replacement for Kalle's Work (not served): a FutureTask that reports through its CallbackRelay.
package com.yanzhenjie.kalle.download;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public class Work<T> extends FutureTask<T> {
    private final CallbackRelay callback;

    public Work(Callable<T> work, CallbackRelay callback) {
        super(work);
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.start();
        super.run();
    }

    @Override
    protected void done() {
        if (isCancelled()) {
            callback.finish(null, null, true);
            return;
        }
        try {
            callback.finish(String.valueOf(get()), null, false);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            callback.finish(null, cause instanceof Exception ? (Exception) cause : e, false);
        } catch (InterruptedException e) {
            callback.finish(null, e, false);
        }
    }
}
