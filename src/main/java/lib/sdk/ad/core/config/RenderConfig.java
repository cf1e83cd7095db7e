/*
 * A plain holder with public fields and only Java's defaults: null arrays, a ratio of 0 and
 * rounded false.
 */
package lib.sdk.ad.core.config;

import android.content.Context;

/** How a lock-screen ad card renders; the renderer reads the corner radii and the image ratio. */
public class RenderConfig {
    public Context context;
    public int[] flags;
    public float[] cornerRadii;
    public float ratio;
    public boolean rounded;
}
