/*
 * A WeakReference subclass: get() returns the listener until it is collected, then null.
 */
package ad.mediation.sdk.core.util;

import java.lang.ref.WeakReference;

/** A listener held weakly, so an ad does not keep a closed screen alive. */
public class AdListenerRef<T> extends WeakReference<T> {
    public AdListenerRef(T listener) {
        super(listener);
    }
}
