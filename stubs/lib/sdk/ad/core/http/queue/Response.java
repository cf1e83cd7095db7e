package lib.sdk.ad.core.http.queue;

/** Stand-in for the scene SDK's HTTP answer: the body, or null when the request failed. */
public class Response<T> {
    public final T result;

    public Response(T result) {
        this.result = result;
    }

    public interface Listener<T> {
        void onSuccess(Response<T> response);

        void onError(Response<T> response);
    }
}
