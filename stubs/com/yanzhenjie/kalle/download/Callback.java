// Replacement for Kalle's download Callback (not served): onFinish(path) on success, onEnd() at the end.
package com.yanzhenjie.kalle.download;

public interface Callback {
    void onFinish(String path);

    void onException(Exception e);

    void onStart();

    void onEnd();

    void onCancel();
}
