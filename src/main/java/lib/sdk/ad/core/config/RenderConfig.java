package lib.sdk.ad.core.config;

import android.content.Context;

/** How a lock-screen ad card renders: media types it takes, corner radii, image ratio. */
public class RenderConfig {
    public Context context;
    public int[] flags;
    public float[] cornerRadii;
    public float ratio;
    public boolean rounded;
}
