package com.zennora.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.yanzhenjie.kalle.RequestMethod;

import d.p.a.a.u.f.r;
import d.q.k.a;
import d.s.a.h_2;
import d.s.a.l.b;
import d.s.a.l.d_2;
import d.s.a.l.e_2;
import d.s.a.l.g_2;
import d.s.a.l.i_2;

public class DownloadService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The caller must supply downloadUrl and fileName extras.
        String url = intent.getStringExtra("downloadUrl");
        String fileName = intent.getStringExtra("fileName");
        String downloadDir = r.e0(this);

        h_2.b requestBuilder = new h_2.b(url, null);
        g_2.b builder = new g_2.b(new h_2(requestBuilder, null), RequestMethod.GET, null);

        builder.h = downloadDir;
        builder.i = fileName;
        builder.j = new a(this);

        // Start, finish and failure are broadcast; only finish and failure stop the service.
        b et_listener = new b() {

            @Override
            public void a(String result) {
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
            public void b(){

            }

            @Override
            public void onCancel(){

            }
        };
        // Lazily create the shared download manager instance
        if (e_2.c == null) {
            synchronized (e_2.class) {
                if (e_2.c == null) {
                    e_2.c = new e_2();
                }
            }
        }
        e_2 downloadManager = e_2.c;
        g_2 request = new g_2(builder, null);
        i_2 work = new i_2<>(new d.s.a.l.h_2(request), new d_2(downloadManager, et_listener, request));
        // The work is stored under its request before it is executed, so the entry already exists
        // once the work runs.
        downloadManager.b.a.put(request, work);
        downloadManager.a.execute(work);
        // Not restarted by the system after its process dies, so no start arrives without the
        // extras above.
        return START_NOT_STICKY;
    }
}
