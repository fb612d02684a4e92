/*
 * Fetches journey options from the Transitous plan endpoint for one fixed origin, destination and
 * time, following page cursors for up to three requests. Each response body is decoded into a
 * TPlan, and every itinerary's legs are turned into JourneyLeg values with badge, stop-number and
 * path data; an itinerary with at least one usable leg becomes a JourneyOption. Options outside a
 * time window around the requested instant are dropped, and the rest are deduplicated by key. The
 * result is sorted by arrival or by departure, depending on arriveBy.
 */
package unnamed

import com.raldevex.lijnctrl.R
import com.raldevex.lijnctrl.data.plan.TPlan
import com.raldevex.lijnctrl.data.plan.TransitousApi
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlin.math.pow
import okhttp3.Request
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * All paging state lives inside fetch, so every call starts a new query from the first page.
 */
private class TransitousPlanFetcher(
    private val input: Instant,
    private val resumed: Boolean,
    private val planner: TransitousApi,
    private val origin: GeoPoint,
    private val destination: GeoPoint,
    private val arriveBy: Boolean,
) {

    suspend fun fetch(): List<JourneyOption> {
        // The truncated instant is both the time query parameter and the reference point for the
        // window filter, for example 12:00:05.7 becomes 12:00:05.
        val truncated = input.truncatedTo(ChronoUnit.SECONDS)
        // Tolerance around the requested time when dropping itineraries outside the window
        val marginSeconds = if (resumed) 180L else 60L
        // Keyed by JourneyOption.key(); with putIfAbsent the first option seen for a key wins over
        // later pages.
        val collected = linkedMapOf<String, JourneyOption>()
        var cursor: String? = null
        var page = 0

        do {
            page++
            val url = "https://api.transitous.org/api/v6/plan".toHttpUrl().newBuilder().apply {
                addQueryParameter("fromPlace", "${origin.latitude},${origin.longitude}")
                addQueryParameter("toPlace", "${destination.latitude},${destination.longitude}")
                addQueryParameter("time", truncated.toString())
                addQueryParameter("arriveBy", arriveBy.toString())
                addQueryParameter("numItineraries", "6")
                addQueryParameter("detailedTransfers", "false")
                val language = Locale.getDefault().language.takeIf { it in TransitousApi.supportedLanguages } ?: "en"
                addQueryParameter("language", language)
                // The first request has no cursor; later ones send the cursor chosen at the end of
                // the previous page.
                cursor?.let { addQueryParameter("pageCursor", it) }
            }.build()

            val request = Request.Builder().url(url).get().build()
            // The body is read before the status checks, and use closes the response on both the
            // success and the exception path; 429 gets its own busy message.
            val responseText = planner.httpClient.newCall(request).execute().use { response ->
                val code = response.code
                val body = response.body?.string().orEmpty()

                if (code == 429) throw ApiException(getContextString(R.string.transitous_busy), 429)
                if (!response.isSuccessful) throw ApiException(getContextString(R.string.transitous_error_x, code), code)

                body
            }
            val plan = DeLijnClient.json.decodeFromString(TPlan.serializer(), responseText)

            // Both itinerary lists are merged; their order does not matter because the final
            // result is sorted.
            val candidateItineraries = plan.a + plan.b
            val options = mutableListOf<JourneyOption>()
            candidateItineraries.forEach itinerary@{ itinerary ->
                val parsedLegs = mutableListOf<JourneyLeg>()
                itinerary.a.forEach { leg ->
                    val fromPlace = leg.b
                    val toPlace = leg.c
                    // return@forEach skips only this leg when neither the leg's nor the place's
                    // time parses, so an itinerary can lose legs or end up empty.
                    val startTime = TransitousApi.parseInstant(leg.e) ?: TransitousApi.parseInstant(fromPlace.f) ?: return@forEach
                    val endTime = TransitousApi.parseInstant(leg.f) ?: TransitousApi.parseInstant(toPlace.e) ?: return@forEach
                    val transportType = TransitousApi.toTransportType(leg.a)
                    // Stop numbers are parsed only for legs whose operator name ends in "Lijn", in
                    // any case.
                    val isPublicVehicle = leg.n?.endsWith("Lijn", ignoreCase = true) == true
                    val badge = if (transportType != TravelMode.WALK) {
                        (leg.o ?: leg.p)?.takeIf { it.isNotBlank() }
                    } else {
                        null
                    }
                    // A colour is kept only if exactly six characters remain after stripping '#':
                    // "#FFCC00" gives "FFCC00", while "#FC0" gives null.
                    val badgeColor = leg.l?.removePrefix("#")?.takeIf { it.length == 6 }
                    val badgeTextColor = leg.m?.removePrefix("#")?.takeIf { it.length == 6 }
                    val stopsBetween = leg.r.size
                    val fromStopNumber = if (isPublicVehicle) TransitousApi.parseLineNumber(fromPlace.b) else null
                    val toStopNumber = if (isPublicVehicle) TransitousApi.parseLineNumber(toPlace.b) else null
                    val track = fromPlace.i ?: fromPlace.j

                    val fromLatitude = fromPlace.c
                    val fromLongitude = fromPlace.d
                    val encodedPath = leg.s?.a.orEmpty()
                    // Try the advertised precision first, then common ones, keeping the first decoding
                    // that starts near the departure place; otherwise fall back to the stop coordinates.
                    val trackPoints = (if (encodedPath.isNotEmpty()) {
                        // Candidate precisions are the advertised one followed by 6, 7 and 5, with
                        // duplicates removed: an advertised 7 gives [7, 6, 5], and none gives [6,
                        // 7, 5].
                        listOfNotNull(leg.s?.b, 6, 7, 5).distinct().firstNotNullOfOrNull { precision ->
                            val scale = 10.0.pow(precision)
                            val decoded = ArrayList<LatLon>(encodedPath.length / 4)
                            val position = IntHolder()
                            var latitude = 0L
                            var longitude = 0L
                            val points: List<LatLon> = run decode@{
                                while (position.value < encodedPath.length) {
                                    // Values are cumulative deltas, and a failed read aborts the
                                    // whole decoding to an empty list, which the size check then
                                    // rejects.
                                    latitude += readPolylineValue(position, encodedPath) ?: return@decode emptyList()
                                    longitude += readPolylineValue(position, encodedPath) ?: return@decode emptyList()
                                    decoded += LatLon(latitude / scale, longitude / scale)
                                }
                                decoded
                            }
                            // Accepts at least two points whose first lies within 2 km of the
                            // departure place; a departure latitude of 0.0 skips the distance
                            // check.
                            points.takeIf { pts ->
                                pts.size >= 2 && (fromLatitude == 0.0 ||
                                    distanceMetres(pts.first().latitude, pts.first().longitude, fromLatitude, fromLongitude) < 2_000.0)
                            }
                        }
                    } else {
                        // Without a usable decoding the path becomes departure place, intermediate
                        // places and arrival place, dropping any with a zero latitude or
                        // longitude.
                        null
                    }) ?: (listOf(fromPlace) + leg.r + listOf(toPlace))
                        .filter { it.c != 0.0 && it.d != 0.0 }
                        .map { LatLon(it.c, it.d) }

                    parsedLegs += JourneyLeg(
                        mode = transportType,
                        fromName = fromPlace.a,
                        toName = toPlace.a,
                        start = startTime,
                        end = endTime,
                        scheduledStart = TransitousApi.parseInstant(leg.g),
                        scheduledEnd = TransitousApi.parseInstant(leg.h),
                        live = leg.i,
                        cancelled = leg.q == true,
                        badge = badge,
                        badgeBackground = badgeColor,
                        badgeForeground = badgeTextColor,
                        headsign = leg.k,
                        operator = leg.n,
                        stopsBetween = stopsBetween,
                        distanceMetres = leg.j?.toInt(),
                        fromStop = fromStopNumber,
                        toStop = toStopNumber,
                        track = track,
                        path = trackPoints,
                    )
                }

                if (parsedLegs.isNotEmpty()) {
                    options += JourneyOption(parsedLegs, source = "transitous")
                }
            }

            // With arriveBy, an option must end no later than time plus margin; otherwise it must
            // start no earlier than time minus margin. A non-resumed 12:00 departure keeps options
            // starting at 11:59:00 or later.
            val filtered = options.filter { option ->
                if (arriveBy) {
                    !option.endTime().isAfter(truncated.plusSeconds(marginSeconds))
                } else {
                    !option.startTime().isBefore(truncated.minusSeconds(marginSeconds))
                }
            }

            filtered.forEach { collected.putIfAbsent(it.key(), it) }
            // The cursor is taken from a different plan field depending on the search direction.
            val nextCursor = if (arriveBy) plan.d else plan.c
            // Paging stops once six distinct options are collected or no cursor is given, and the
            // loop condition caps it at three pages.
            cursor = if (collected.size < 6 && !nextCursor.isNullOrBlank()) nextCursor else null
        } while (cursor != null && page < 3)

        val result = collected.values.toList()
        return if (arriveBy) {
            // Arrive-by results are ordered by arrival, and departure searches by departure.
            result.sortedWith(JourneyOption.byArrival)
        } else {
            result.sortedWith(JourneyOption.byDeparture)
        }
    }
}

/**
 * The journeys from origin to destination that leave at time, or arrive by it with arriveBy, from
 * Transitous' plan endpoint (up to three pages); resumed widens the time window to three minutes.
 */
suspend fun fetchTransitousPlan(
    planner: TransitousApi,
    origin: GeoPoint,
    destination: GeoPoint,
    time: Instant,
    arriveBy: Boolean,
    resumed: Boolean = false,
): List<JourneyOption> = TransitousPlanFetcher(time, resumed, planner, origin, destination, arriveBy).fetch()
