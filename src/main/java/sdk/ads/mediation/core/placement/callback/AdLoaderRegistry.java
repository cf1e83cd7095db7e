package sdk.ads.mediation.core.placement.callback;

/** The mediation side of a splash slot: it hears the slot's events and relays them to the app's SplashCallback. */
public interface AdLoaderRegistry extends SplashCallback {
}
