/*
 * Started service that downloads one file per start command. It reads the URL and file name from
 * the intent extras and queues a GET download into the download directory from StorageUtils on the
 * shared kalle DownloadManager. It reports start, finish and failure as broadcasts with fixed
 * action strings. onBind returns null, so the service can only be started. It stops itself after
 * finish or an exception, and onEnd and onCancel do nothing.
 */
package com.zennora.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.yanzhenjie.kalle.RequestMethod;

import com.yanzhenjie.kalle.Url;
import com.yanzhenjie.kalle.download.Callback;
import com.yanzhenjie.kalle.download.CallbackRelay;
import com.yanzhenjie.kalle.download.DownloadManager;
import com.yanzhenjie.kalle.download.DownloadWorker;
import com.yanzhenjie.kalle.download.UrlDownload;
import com.yanzhenjie.kalle.download.Work;
import com.zennora.util.StorageUtils;

public class DownloadService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = intent.getStringExtra("downloadUrl");
        String fileName = intent.getStringExtra("fileName");
        String downloadDir = StorageUtils.getDownloadDir(this);

        Url.Builder requestBuilder = new Url.Builder(url);
        UrlDownload.Builder builder = new UrlDownload.Builder(new Url(requestBuilder), RequestMethod.GET);

        builder.directory = downloadDir;
        builder.fileName = fileName;
        builder.progress = new DownloadProgressListener(this);

        Callback callback = new Callback() {

            @Override
            public void onFinish(String path) {
                // The broadcasts carry no extras, so receivers learn only which stage was reached,
                // not the saved path or the exception.
                Intent alert = new Intent("onfinish_action");
                sendBroadcast(alert);
                stopSelf();
            }

            @Override
            public void onException(Exception e) {
                Intent alert = new Intent("exception_action");
                sendBroadcast(alert);
                stopSelf();
            }

            @Override
            public void onStart() {
                Intent alert = new Intent("onstart_action");
                sendBroadcast(alert);
            }

            @Override
            public void onEnd(){

            }

            @Override
            public void onCancel(){

            }
        };
        // Lazily create the shared download manager instance
        if (DownloadManager.instance == null) {
            // The inner check repeats the test under the class lock, so two threads that both saw
            // null do not each create a manager.
            synchronized (DownloadManager.class) {
                if (DownloadManager.instance == null) {
                    DownloadManager.instance = new DownloadManager();
                }
            }
        }
        DownloadManager downloadManager = DownloadManager.instance;
        UrlDownload request = new UrlDownload(builder);
        Work<String> work = new Work<>(new DownloadWorker(request), new CallbackRelay(downloadManager, callback, request));
        // Registering the work under its request before execute means the map entry exists before
        // the work can run.
        downloadManager.works.byRequest.put(request, work);
        downloadManager.executor.execute(work);
        // Not restarted by the system after its process dies, so no start arrives without the
        // extras above.
        return START_NOT_STICKY;
    }
}
