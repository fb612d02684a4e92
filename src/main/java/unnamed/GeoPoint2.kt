/*
 * A place the journey planner starts or ends at: a name and coordinates, the De Lijn stop it is
 * (if any), a detail line, and whether it stands for the user's current location.
 */
package unnamed

data class GeoPoint2(
    @JvmField val name: String,
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val stop: Stop? = null,
    @JvmField val detail: String? = null,
    @JvmField val isMyLocation: Boolean = false,
)
