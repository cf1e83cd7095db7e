package sdk.ads.mediation.core.monitor;

import sdk.ads.mediation.core.placement.config.AdConfig;

/** Stand-in for the mediation SDK's config monitor: keeps the last configuration loaded. */
public final class ConfigObserver {
    public static AdConfig last;

    private ConfigObserver() {
    }

    public static void onLoaded(AdConfig config) {
        last = config;
    }
}
