/*
 * Carries the position that AdManager's loader loads; it is empty until set.
 */
package lib.common.app.core.ad.model

/** A request for one ad card: the ad position it fills. */
class AdDisplay {
    var positionId: String = ""
}
