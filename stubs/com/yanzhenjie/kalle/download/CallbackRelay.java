// Replacement for Kalle's callback wrapper (not served): relays a work's start and outcome to
// the callback on the main thread and drops the work from the manager.
package com.yanzhenjie.kalle.download;

import android.os.Handler;
import android.os.Looper;

public class CallbackRelay {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final DownloadManager manager;
    private final Callback callback;
    private final UrlDownload request;

    public CallbackRelay(DownloadManager manager, Callback callback, UrlDownload request) {
        this.manager = manager;
        this.callback = callback;
        this.request = request;
    }

    void start() {
        MAIN.post(callback::onStart);
    }

    void finish(String path, Exception error, boolean cancelled) {
        manager.works.byRequest.remove(request);
        MAIN.post(() -> {
            if (cancelled) {
                callback.onCancel();
            } else if (error != null) {
                callback.onException(error);
            } else {
                callback.onFinish(path);
            }
            callback.onEnd();
        });
    }
}
