// Replacement for Kalle's DownloadManager (not served): the shared instance, its executor and the
// works by request.
package com.yanzhenjie.kalle.download;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class DownloadManager {
    public static volatile DownloadManager instance;
    public final Executor executor = Executors.newCachedThreadPool();
    public final Works works = new Works();

    /** The running works. */
    public static class Works {
        public final Map<UrlDownload, Work<?>> byRequest = new ConcurrentHashMap<>();
    }
}
