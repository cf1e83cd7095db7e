package lib.sdk.ad.core.scene.track;

import android.content.Context;

import analytics.EventRecorder;

/** Stand-in for the scene SDK's click tracking: records the unlock slide with the analytics stand-in. */
public final class ClickTracker {
    private ClickTracker() {
    }

    public static void track(Context context) {
        EventRecorder.INSTANCE.record("lock_unlock", context.getPackageName());
    }
}
