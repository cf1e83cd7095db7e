/*
 * Gives the path of the download folder: the app's external files area when one is available,
 * otherwise a folder under internal files.
 */
package com.zennora.util;

import android.content.Context;

import java.io.File;

/** Storage helpers. */
public final class StorageUtils {
    private StorageUtils() {
    }

    /** The folder that downloads go to (app-specific, no permission needed). */
    public static String getDownloadDir(Context context) {
        File dir = context.getExternalFilesDir("download");
        // getExternalFilesDir returns null when shared storage is unavailable. The fallback File
        // is only a path and is not created here.
        if (dir == null) {
            dir = new File(context.getFilesDir(), "download");
        }
        return dir.getAbsolutePath();
    }
}
