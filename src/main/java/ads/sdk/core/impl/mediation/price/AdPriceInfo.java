/*
 * Immutable price terms, set once in the constructor: a price with its type and rate, plus floor
 * and ceiling values.
 */
package ads.sdk.core.impl.mediation.price;

/** The price terms of a request's unit. */
public class AdPriceInfo {
    public final int price;
    public final int priceType;
    public final float priceRate;
    public final int floorPrice;
    public final int ceilingPrice;

    public AdPriceInfo(int price, int priceType, float priceRate, int floorPrice, int ceilingPrice) {
        this.price = price;
        this.priceType = priceType;
        this.priceRate = priceRate;
        this.floorPrice = floorPrice;
        this.ceilingPrice = ceilingPrice;
    }
}
