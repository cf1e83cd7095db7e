// Replacement for Kalle's UrlDownload (not served): url, method, target directory and file
// name, and the progress listener of one download.
package com.yanzhenjie.kalle.download;

import com.yanzhenjie.kalle.RequestMethod;
import com.yanzhenjie.kalle.Url;

public class UrlDownload {
    public final Url url;
    public final RequestMethod method;
    public final String directory;
    public final String fileName;
    public final Progress progress;

    public UrlDownload(Builder builder) {
        this.url = builder.url;
        this.method = builder.method;
        this.directory = builder.directory;
        this.fileName = builder.fileName;
        this.progress = builder.progress;
    }

    /** Progress in percent, bytes so far and bytes per second. */
    public interface Progress {
        void onProgress(int progress, long byteCount, long speed);
    }

    /** UrlDownload builder: target directory, file name and progress listener. */
    public static class Builder {
        final Url url;
        final RequestMethod method;
        public String directory;
        public String fileName;
        public Progress progress;

        public Builder(Url url, RequestMethod method) {
            this.url = url;
            this.method = method;
        }
    }
}
