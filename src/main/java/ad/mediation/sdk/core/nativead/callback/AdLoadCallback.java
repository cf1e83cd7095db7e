/*
 * A native-ad source reports a load here, with either the list of ads it got or the error.
 */
package ad.mediation.sdk.core.nativead.callback;

import com.calteria.ccc.e.mediation.source.LoadMaterialError;

import java.util.List;

/** The answer of a native-ad source. */
public interface AdLoadCallback<T> {
    void onLoaded(List<T> ads);

    void onError(LoadMaterialError error);
}
