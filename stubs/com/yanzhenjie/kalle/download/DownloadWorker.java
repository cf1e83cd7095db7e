// Replacement for Kalle's download worker (not served): fetches the URL with OkHttp into
// directory/fileName and reports the progress; returns the file's path.
package com.yanzhenjie.kalle.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadWorker implements Callable<String> {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final UrlDownload request;

    public DownloadWorker(UrlDownload request) {
        this.request = request;
    }

    @Override
    public String call() throws Exception {
        Request httpRequest = new Request.Builder().url(request.url.url)
                .method(request.method.name(), null).build();
        try (Response response = CLIENT.newCall(httpRequest).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code());
            }
            File dir = new File(request.directory);
            dir.mkdirs();
            File file = new File(dir, request.fileName);
            long total = response.body().contentLength();
            long done = 0;
            long start = System.currentTimeMillis();
            byte[] buffer = new byte[8192];
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (request.progress != null) {
                        long millis = Math.max(1, System.currentTimeMillis() - start);
                        int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        request.progress.onProgress(percent, done, done * 1000 / millis);
                    }
                }
            }
            return file.getAbsolutePath();
        }
    }
}
