/*
 * The static block fills the shared map once, when the class is first used, with one
 * SplashAdNetwork per platform name; looking up any other name returns null.
 */
package app.splash;

import java.util.HashMap;
import java.util.Map;

import ad.network.SplashAdNetwork;
import sdk.ads.mediation.core.placement.callback.SplashAdLoader;

/** The splash adapters of the ad networks, by the platform name the configuration uses. */
public final class AdSourceHolder {
    public static final Map<String, SplashAdLoader> loaders = new HashMap<>();

    static {
        for (String platform : new String[]{"gdt", "csj", "ks", "juhe"}) {
            loaders.put(platform, new SplashAdNetwork(platform));
        }
    }

    private AdSourceHolder() {
    }
}
