/*
 * A mutable deadline in epoch milliseconds, 0 until a caller sets it.
 */
package ads.sdk.core.impl.mediation.roll;

/** When a request's answer is due (ms since the epoch). */
public class RequestTiming {
    public long deadline;
}
