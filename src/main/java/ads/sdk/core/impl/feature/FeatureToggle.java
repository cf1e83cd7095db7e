/*
 * Always reports disabled, and there is no state to change.
 */
package ads.sdk.core.impl.feature;

/** The mediation's experimental-feature switch, reported with each request; no server turns it on here. */
public class FeatureToggle {
    public boolean isEnabled() {
        return false;
    }
}
