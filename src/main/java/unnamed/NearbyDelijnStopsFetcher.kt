/*
 * Runs the search as one pass per radius, from the smallest to the largest. Each pass makes a
 * fresh stop API query, keeps De Lijn or operator-less stops and sorts them. The first pass that
 * yields enough stops ends the loop.
 */
package unnamed

import com.raldevex.lijnctrl.data.api.ApiNearbyStop

/**
 * Finds De Lijn stops around a location, widening the search radius step by
 * step until at least four stops turn up or the widest radius has been tried.
 */
class NearbyDelijnStopsFetcher(
    private val apiProvider: AppContainer,
    private val latitude: Double,
    private val longitude: Double,
) {
    suspend fun fetch(): List<ApiNearbyStop> {
        var stops = emptyList<ApiNearbyStop>()
        for (radiusMeters in NEARBY_SEARCH_RADII_METERS) {
            val response = apiProvider.getStopApi().getNearbyStops(
                latitude = latitude,
                longitude = longitude,
                limit = 30,
                radiusMeters = radiusMeters,
            )
            // Keep stops without an operator and those run by De Lijn
            stops = response.stops.filter {
                it.operator == null || it.operator.equals("DELIJN", ignoreCase = true)
            }.sortedWith(DistanceComparator(15))
            // Each pass replaces the previous list instead of merging with it. For example, 3
            // stops at 500 m and then 5 at 1000 m returns those 5, and no 2000 m query is made.
            if (stops.size >= NEARBY_SEARCH_LIMIT) return stops
        }
        return stops
    }
}

/** Progressively wider search radii (metres). If even the widest pass comes up
 *  short, whatever that pass found is returned. */
private val NEARBY_SEARCH_RADII_METERS = listOf(500, 1_000, 2_000)

/**
 * This is the minimum count that ends the widening early. Each query asks for up to 30 stops, so
 * the returned list may hold far more than four.
 */
private const val NEARBY_SEARCH_LIMIT = 4
