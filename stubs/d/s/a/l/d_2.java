// Replacement for Kalle's callback wrapper (not served): relays a work's start and outcome to
// the callback on the main thread and drops the work from the manager.
package d.s.a.l;

import android.os.Handler;
import android.os.Looper;

public class d_2 {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final e_2 manager;
    private final b callback;
    private final g_2 request;

    public d_2(e_2 manager, b callback, g_2 request) {
        this.manager = manager;
        this.callback = callback;
        this.request = request;
    }

    void start() {
        MAIN.post(callback::onStart);
    }

    void finish(String path, Exception error, boolean cancelled) {
        manager.b.a.remove(request);
        MAIN.post(() -> {
            if (cancelled) {
                callback.onCancel();
            } else if (error != null) {
                callback.onException(error);
            } else {
                callback.a(path);
            }
            callback.b();
        });
    }
}
