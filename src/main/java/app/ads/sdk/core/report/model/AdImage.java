/*
 * Holds only an image url, null until set.
 */
package app.ads.sdk.core.report.model;

/** An image of a creative. */
public class AdImage {
    public String url;
}
