/*
 * Stateless. The null test comes first, so a null activity returns false before any method is
 * called on it.
 */
package lib.sdk.ad.core.util;

import android.app.Activity;

public class DisplayHelper {
    /** Whether the activity can still show views: present, not finishing, not destroyed. */
    public boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
