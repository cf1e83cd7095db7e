/*
 * Converts dp and sp to pixels using the display's density factors.
 */
package adkit.platform.sdk.internal.util;

import android.content.Context;

/** Density-independent sizes to pixels. */
public class SpConverter {
    public float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public int spToPx(Context context, float sp) {
        // sp is rounded to the nearest pixel: 14sp at scaledDensity 2.75 is 38.5, and adding 0.5
        // gives 39. dp keeps its fraction.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
