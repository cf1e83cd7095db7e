package d.q.k;

import android.content.Context;
import android.content.Intent;

import d.s.a.l.g_2;

/** Broadcasts the download progress (percent) as onprogress_action to the update dialog. */
public class a implements g_2.Progress {
    public static final String ACTION = "onprogress_action";
    private final Context context;

    public a(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void onProgress(int progress, long byteCount, long speed) {
        context.sendBroadcast(new Intent(ACTION).setPackage(context.getPackageName()).putExtra("progress", progress));
    }
}
