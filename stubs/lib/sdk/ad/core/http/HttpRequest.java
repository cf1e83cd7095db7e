package lib.sdk.ad.core.http;

import java.util.Map;

import lib.sdk.ad.core.http.queue.Response;

/** Stand-in for the scene SDK's HTTP request: method (0 GET, 1 POST with the params as a form), URL, params, listener. */
public class HttpRequest {
    public final int method;
    public final String url;
    public final Response.Listener<String> listener;
    public final Map<String, String> params;
    public RetryPolicy retryPolicy = new RetryPolicy();

    public HttpRequest(int method, String url, Response.Listener<String> listener, Map<String, String> params) {
        this.method = method;
        this.url = url;
        this.listener = listener;
        this.params = params;
    }
}
