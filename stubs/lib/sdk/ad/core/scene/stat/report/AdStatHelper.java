package lib.sdk.ad.core.scene.stat.report;

import analytics.EventRecorder;

/** Stand-in for the scene SDK's ad statistics: records each lock-screen ad shown with the analytics stand-in. */
public final class AdStatHelper {
    public static final AdStatHelper INSTANCE = new AdStatHelper();

    public void onAdShown() {
        EventRecorder.INSTANCE.record("lock_ad_shown", "");
    }
}
