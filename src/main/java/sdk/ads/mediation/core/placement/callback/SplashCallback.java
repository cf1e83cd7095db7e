/*
 * Declares the app-facing events of a slot: onLoadStart carries the load tag, onAdReady hands over
 * the loaded ad, and the other events carry no data.
 */
package sdk.ads.mediation.core.placement.callback;

import sdk.ads.mediation.core.placement.ad.AdResult;

/** What the app hears of a splash slot: each load ends in exactly one of error, timeout, skip, dismiss or click. */
public interface SplashCallback {
    void onError();

    void onLoadStart(String tag);

    void onTimeout();

    void onSkip();

    void onDismiss();

    void onAdReady(AdResult ad);

    void onAdClick();
}
