// Replacement for Kalle's Work (not served): a FutureTask that reports through its d_2.
package d.s.a.l;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public class i_2<T> extends FutureTask<T> {
    private final d_2 callback;

    public i_2(Callable<T> work, d_2 callback) {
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
