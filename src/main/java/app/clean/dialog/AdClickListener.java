/*
 * Ad callback that logs an event when an ad is shown, and on a click first records the click
 * through ClickTracker with the app-wide context and then logs. Closing the ad does nothing.
 */
package app.clean.dialog;

import app.ad.callback.AdListener;
import app.clean.stats.EventLogger;
import app.clean.tracking.ClickTracker;
import com.melrivik.thirdlibrary.base.BaseApp;

public final class AdClickListener implements AdListener {
    @Override
    public void onAdShow() {
        EventLogger.log("", "", null, null);
    }

    @Override
    public void onAdClick() {
        ClickTracker.trackClick(BaseApp.getContext());
        EventLogger.log("", "", null, null);
    }

    @Override
    public void onAdClose() {
    }
}
