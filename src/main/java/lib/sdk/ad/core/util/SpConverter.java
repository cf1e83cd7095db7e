/*
 * Stateless helpers that read the context's current display metrics and configuration on each
 * call.
 */
package lib.sdk.ad.core.util;

import android.content.Context;
import android.content.res.Configuration;

/** Screen sizes for the lock-screen cards, in whole pixels. */
public class SpConverter {
    public int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public int dpToPx(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel. Example: 10 dp at density 2.75
        // is 27.5, which gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
