package ad.mediation.sdk.core;

/** How a native ad's media is rendered; the defaults are used. */
public class AdRenderOptions {
}
