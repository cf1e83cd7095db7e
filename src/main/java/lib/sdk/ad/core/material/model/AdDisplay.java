/*
 * Mutable request fields that the caller fills; sceneConfig is the only one AdLoader reads.
 * putExtra overwrites a key that is already present.
 */
package lib.sdk.ad.core.material.model;

import java.util.HashMap;
import java.util.Map;

/** A lock-screen ad request: the ad style, the card width, extras and the scene's ad position. */
public class AdDisplay {
    public String adStyle;
    public int width;
    public String sceneConfig;
    public final Map<String, String> extras = new HashMap<>();

    public void putExtra(String key, String value) {
        extras.put(key, value);
    }
}
