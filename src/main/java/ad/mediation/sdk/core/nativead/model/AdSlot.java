/*
 * A plain request holder: placementId is null until set, and adCount defaults to one ad.
 */
package ad.mediation.sdk.core.nativead.model;

/** A native-ad request: the network's placement and how many ads. */
public class AdSlot {
    public String placementId;
    public int adCount = 1;
}
