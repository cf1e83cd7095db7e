package lib.sdk.ad.core.http;

/** Stand-in for the scene SDK's retry policy: the timeout of one try and how many more tries a failure gets. */
public class RetryPolicy {
    public int timeoutMs = 10000;
    public int retries = 1;
}
