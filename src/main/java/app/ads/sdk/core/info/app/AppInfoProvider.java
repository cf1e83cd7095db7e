/*
 * Supplies the app id from the context's package name and one session id for every report type.
 * The id is a random UUID made when the provider is built. All getters agree within one instance,
 * and a new instance starts a new session. The context argument of the session getters is not
 * read.
 */
package app.ads.sdk.core.info.app;

import android.content.Context;

import java.util.UUID;

/** The app's id for the ad reports and the session id that ties one run's reports together. */
public class AppInfoProvider {
    private final String sessionId = UUID.randomUUID().toString();

    public String getAppId(Context context) {
        return context.getPackageName();
    }

    public String getAdSessionId(Context context) {
        return sessionId;
    }

    public String getLaunchSessionId(Context context) {
        return sessionId;
    }

    public String getFinishSessionId(Context context) {
        return sessionId;
    }

    public String getLossSessionId(Context context) {
        return sessionId;
    }

    public String getClickSessionId(Context context) {
        return sessionId;
    }

    public String getPlaySessionId(Context context) {
        return sessionId;
    }
}
