/*
 * A plain holder; when width or height is 0, SingleImageHolder.applySize falls back to a default
 * ratio.
 */
package adkit.platform.sdk.internal.ad.model;

/** An ad image: its address and its size in pixels (0 when unknown). */
public class AdImage {
    public String url;
    public int width;
    public int height;

    public AdImage(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }
}
