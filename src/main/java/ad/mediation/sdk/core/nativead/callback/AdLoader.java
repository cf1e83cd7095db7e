/*
 * A network's source takes a context and an AdSlot, and answers through the AdLoadCallback passed
 * in.
 */
package ad.mediation.sdk.core.nativead.callback;

import android.content.Context;

import ad.mediation.sdk.core.nativead.model.AdSlot;

/** A network's native-ad source. */
public interface AdLoader<T> {
    void loadAd(Context context, AdSlot slot, AdLoadCallback<T> callback);
}
