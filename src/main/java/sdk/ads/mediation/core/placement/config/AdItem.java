/*
 * Holds one unit's settings as plain public fields with no logic; AdUtils reads platform and style
 * from it, TrackManager.prepare reads its unitId, and unset fields keep Java defaults.
 */
package sdk.ads.mediation.core.placement.config;

/** One network unit of a slot's configuration. */
public class AdItem {
    public String platform;
    public String unitId;
    public String appId;
    public String appKey;
    public String style;
    public String group;
    public String category;
    public String label;
    public int price;
    public int priceType;
    public float priceRate;
    public int floorPrice;
    public int ceilingPrice;
    public int weight;
    public int level;
    public int priority;
    public boolean batchStart;
}
