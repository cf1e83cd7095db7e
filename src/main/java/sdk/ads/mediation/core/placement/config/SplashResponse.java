/*
 * Extends AdConfig with the splash slot's two unit lists, both created empty so they are never
 * null unless replaced.
 */
package sdk.ads.mediation.core.placement.config;

import java.util.ArrayList;
import java.util.List;

/** A splash slot's configuration: the priced waterfall, the unpriced roll, per-request timeout and the eCPM floor. */
public class SplashResponse extends AdConfig {
    public List<AdItem> waterfallItems = new ArrayList<>();
    public List<AdItem> rollItems = new ArrayList<>();
    public long adTimeout;
    public String loadTag;
    public int minEcpm;
    /** Requests per waterfall batch. */
    public int batchSize = 1;

    /**
     * Clamps the batch size to at least one: 0 or a negative value gives 1, and 3 gives 3.
     */
    public int nadCount() {
        return Math.max(batchSize, 1);
    }
}
