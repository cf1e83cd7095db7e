/*
 * Request fields set by the caller. params starts empty and, being final, is never replaced;
 * getParam returns null for an absent key.
 */
package sdk.ads.mediation.core.placement.ad;

import java.util.HashMap;
import java.util.Map;

/** One request for a slot: where it shows (placement, scene) and its extra parameters. */
public class AdDisplay {
    public String id;
    public String tag;
    public String placementId;
    public String scene;
    public boolean isBidding;
    public final Map<String, String> params = new HashMap<>();

    public String getParam(String key) {
        return params.get(key);
    }
}
