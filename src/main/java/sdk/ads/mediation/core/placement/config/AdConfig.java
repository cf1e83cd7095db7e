/*
 * Holds a slot's availability flag, false until set; isAvailable only reads it.
 */
package sdk.ads.mediation.core.placement.config;

/** A slot's configuration as the config store answers it. */
public class AdConfig {
    public boolean available;

    public boolean isAvailable() {
        return available;
    }
}
