/*
 * Pairs a native ad with the AdListener of the card that shows it; NativeAdBase.Callback reads
 * listener from here and skips the event when it is null.
 */
package ad.mediation.sdk.core.nativead.model.binding;

import ad.mediation.sdk.core.nativead.model.NativeAdBase;
import app.ad.callback.AdListener;

/** A native ad bound to the card that shows it, with the card's listener. */
public class NativeAdViewBinder {
    public final NativeAdBase ad;
    public final AdListener listener;

    public NativeAdViewBinder(NativeAdBase ad, AdListener listener) {
        this.ad = ad;
        this.listener = listener;
    }
}
