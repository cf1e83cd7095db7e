/*
 * Keeps two count maps behind one shared instance; every method is synchronized on it, so prepare
 * and record calls from different threads do not interleave.
 */
package sdk.ads.mediation.core.placement.track

import sdk.ads.mediation.core.placement.config.AdItem

/** Counts, per network unit, how often its ads were shown and clicked. */
class TrackManager {
    val shown = HashMap<String, Int>()
    val clicked = HashMap<String, Int>()

    @Synchronized
    fun prepare(items: List<AdItem>) {
        // putIfAbsent keeps counts already gathered, and a null unitId is skipped.
        items.forEach { shown.putIfAbsent(it.unitId ?: return@forEach, 0) }
    }

    @Synchronized
    fun record(trackInfo: String?, click: Boolean) {
        val counts = if (click) clicked else shown
        // A null key returns before either map is touched; otherwise the count starts from 0, so
        // two shown records of one key give 2.
        counts[trackInfo ?: return] = (counts[trackInfo] ?: 0) + 1
    }

    companion object {
        private val instance = TrackManager()

        fun getInstance() = instance
    }
}
