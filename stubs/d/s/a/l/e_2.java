// Replacement for Kalle's DownloadManager (not served): c the instance, a the executor, b.a the
// works by request.
package d.s.a.l;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class e_2 {
    public static volatile e_2 c;
    public final Executor a = Executors.newCachedThreadPool();
    public final Works b = new Works();

    /** The running works. */
    public static class Works {
        public final Map<g_2, i_2<?>> a = new ConcurrentHashMap<>();
    }
}
