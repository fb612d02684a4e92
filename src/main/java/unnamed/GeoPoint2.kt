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
) {
    /** The form StopLookupTask calls: the stop as its request key, then a defaults mask that is not read. */
    constructor(name: String, latitude: Double, longitude: Double, params: RequestParams?, detail: String?, mask: Int) :
        this(name, latitude, longitude, params?.let { Stop(it.stopCode, it.stopSubCode) }, detail)
}
