/*
 * Card-facing view of one native ad. The icon and lifecycle hooks have defaults, null and no-ops,
 * so an implementation overrides them only when its network needs them.
 */
package adkit.platform.sdk.internal.ad.model;

import android.view.ViewGroup;

import java.util.List;

/** One loaded native ad as the card renders it. */
public interface AdController {
    String getPlatformName();

    String getTitle();

    String getDesc();

    List<AdImage> getImageList();

    /** Puts the ad's own media view (video or template) into container. */
    void bindMediaView(ViewGroup container, Object options, Object videoCallback);

    default String getIconUrl() {
        return null;
    }

    default void onResume() {
    }

    default void onPause() {
    }

    default void pauseVideo() {
    }
}
