package d.p.a.a.u.f;

import android.content.Context;

import java.io.File;

/** Storage helpers. */
public final class r {
    private r() {
    }

    /** The folder that downloads go to (app-specific, no permission needed). */
    public static String e0(Context context) {
        File dir = context.getExternalFilesDir("download");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "download");
        }
        return dir.getAbsolutePath();
    }
}
