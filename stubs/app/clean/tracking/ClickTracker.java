package app.clean.tracking;

import android.content.Context;

import analytics.EventRecorder;

/** Stand-in for the pop-up SDK's click tracking: records the click with the analytics stand-in. */
public final class ClickTracker {
    private ClickTracker() {
    }

    public static void trackClick(Context context) {
        EventRecorder.INSTANCE.record("ad_click", context.getPackageName());
    }
}
