/*
 * Callbacks of a card's listener; show and click arrive through NativeAdBase.Callback.
 */
package app.ad.callback;

/** Events of a rendered native ad. */
public interface AdListener {
    void onAdShow();

    void onAdClick();

    void onAdClose();
}
