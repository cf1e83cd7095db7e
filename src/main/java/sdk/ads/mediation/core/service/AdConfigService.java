package sdk.ads.mediation.core.service;

/** The slot-configuration service; the splash loader reads its configuration through AdConfigStore. */
public class AdConfigService {
}
