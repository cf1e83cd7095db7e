package com.zennora.service;

import android.content.Context;
import android.content.Intent;

import com.yanzhenjie.kalle.download.UrlDownload;

/** Broadcasts the download progress (percent) as onprogress_action to the update dialog. */
public class DownloadProgressListener implements UrlDownload.Progress {
    public static final String ACTION = "onprogress_action";
    private final Context context;

    public DownloadProgressListener(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void onProgress(int progress, long byteCount, long speed) {
        context.sendBroadcast(new Intent(ACTION).setPackage(context.getPackageName()).putExtra("progress", progress));
    }
}
