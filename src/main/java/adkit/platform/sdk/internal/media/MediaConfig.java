/*
 * Plain settings; defaultRatio is width over height, 16/9 or about 1.78, and it applies only when
 * an AdImage lacks a width or height.
 */
package adkit.platform.sdk.internal.media;

/** How the media area draws: corner radius (or four radii), a fixed image ratio, or the ratio used when the image has no size. */
public class MediaConfig {
    public float cornerRadius;
    public float[] cornerRadii;
    public float imageRatio;
    public float defaultRatio = 16f / 9f;
}
