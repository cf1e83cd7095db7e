/*
 * Writes the key onto the ad's info object; when the ad has no info object, nothing is stored.
 */
package sdk.ads.mediation.core.placement.track

import sdk.ads.mediation.core.placement.ad.AdResult

/** Ties a shown ad to its tracking key, so its later events are counted under it. */
object TrackReporter {
    fun bind(ad: AdResult, trackInfo: String?) {
        ad.adInfo?.trackInfo = trackInfo
    }
}
