// Replacement for Kalle's UrlDownload (not served): url, method, target directory and file
// name, and the progress listener of one download.
package d.s.a.l;

import com.yanzhenjie.kalle.RequestMethod;

import d.s.a.h_2;

public class g_2 {
    public final h_2 url;
    public final RequestMethod method;
    public final String directory;
    public final String fileName;
    public final Progress progress;

    public g_2(b builder, Object unused) {
        this.url = builder.url;
        this.method = builder.method;
        this.directory = builder.h;
        this.fileName = builder.i;
        this.progress = builder.j;
    }

    /** Progress in percent, bytes so far and bytes per second. */
    public interface Progress {
        void onProgress(int progress, long byteCount, long speed);
    }

    /** UrlDownload builder: h directory, i file name, j progress. */
    public static class b {
        final h_2 url;
        final RequestMethod method;
        public String h;
        public String i;
        public Progress j;

        public b(h_2 url, RequestMethod method, Object unused) {
            this.url = url;
            this.method = method;
        }
    }
}
