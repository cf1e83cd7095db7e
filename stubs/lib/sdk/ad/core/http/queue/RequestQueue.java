package lib.sdk.ad.core.http.queue;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import lib.sdk.ad.core.http.HttpRequest;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Stand-in for the scene SDK's request queue: sends each request in turn on a background thread
 * with OkHttp, retrying as its policy says, and tells the listener on the main thread.
 */
public final class RequestQueue {
    private static RequestQueue instance;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient();

    public static synchronized RequestQueue getInstance(Context context) {
        if (instance == null) {
            instance = new RequestQueue();
        }
        return instance;
    }

    public void add(HttpRequest request) {
        executor.execute(() -> {
            String body = null;
            for (int attempt = 0; body == null && attempt <= request.retryPolicy.retries; attempt++) {
                body = send(request);
            }
            Response<String> response = new Response<>(body);
            mainHandler.post(() -> {
                if (response.result != null) {
                    request.listener.onSuccess(response);
                } else {
                    request.listener.onError(response);
                }
            });
        });
    }

    private String send(HttpRequest request) {
        Request.Builder builder = new Request.Builder().url(request.url);
        if (request.method == 1) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : request.params.entrySet()) {
                form.add(param.getKey(), param.getValue() == null ? "" : param.getValue());
            }
            builder.post(form.build());
        }
        Call call = client.newCall(builder.build());
        call.timeout().timeout(request.retryPolicy.timeoutMs, TimeUnit.MILLISECONDS);
        try (okhttp3.Response response = call.execute()) {
            return response.isSuccessful() && response.body() != null ? response.body().string() : null;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
