/*
 * What the journey planner (TransitousPlanFetcher) builds its results from. The Transitous plan
 * models are read under the letters that code uses, in field order: a plan's itineraries (a),
 * direct connections (b), next (c) and previous (d) page cursor; an itinerary's legs (a); a leg's
 * mode (a), from (b) and to (c) place, start and end time (e, f), scheduled start and end (g, h),
 * live flag (i), distance (j), headsign (k), route colour and text colour (l, m), agency (n), short
 * and display name (o, p), cancelled (q), intermediate stops (r) and geometry (s); a geometry's
 * encoded points (a) and precision (b); a place's name (a), stop id (b), latitude and longitude
 * (c, d), arrival and departure (e, f) and track and scheduled track (i, j). JourneyOption is one
 * itinerary as the app shows it, JourneyLeg(...) builds a leg from named values, and the helpers
 * decode an encoded polyline and measure great-circle distances. A plan's origin and destination
 * are plan points (GeoPoint).
 */
package unnamed

import com.raldevex.lijnctrl.data.plan.TGeometry
import com.raldevex.lijnctrl.data.plan.TItinerary
import com.raldevex.lijnctrl.data.plan.TLeg
import com.raldevex.lijnctrl.data.plan.TPlace
import com.raldevex.lijnctrl.data.plan.TPlan
import java.time.Instant
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

typealias GeoPoint = GeoPoint2

@Suppress("UNCHECKED_CAST") internal val TPlan.a: List<TItinerary> get() = itineraries.orEmpty() as List<TItinerary>
@Suppress("UNCHECKED_CAST") internal val TPlan.b: List<TItinerary> get() = direct.orEmpty() as List<TItinerary>
internal val TPlan.c: String? get() = nextPageCursor
internal val TPlan.d: String? get() = previousPageCursor

@Suppress("UNCHECKED_CAST") internal val TItinerary.a: List<TLeg> get() = legs.orEmpty() as List<TLeg>

internal val TLeg.a: String get() = mode
internal val TLeg.b: TPlace get() = from
internal val TLeg.c: TPlace get() = to
internal val TLeg.e: String? get() = startTime
internal val TLeg.f: String? get() = endTime
internal val TLeg.g: String? get() = scheduledStartTime
internal val TLeg.h: String? get() = scheduledEndTime
internal val TLeg.i: Boolean get() = realTime
internal val TLeg.j: Double? get() = distance
internal val TLeg.k: String? get() = headsign
internal val TLeg.l: String? get() = routeColor
internal val TLeg.m: String? get() = routeTextColor
internal val TLeg.n: String? get() = agencyName
internal val TLeg.o: String? get() = routeShortName
internal val TLeg.p: String? get() = displayName
internal val TLeg.q: Boolean? get() = cancelled
@Suppress("UNCHECKED_CAST") internal val TLeg.r: List<TPlace> get() = intermediateStops.orEmpty() as List<TPlace>
internal val TLeg.s: TGeometry? get() = legGeometry

internal val TGeometry.a: String? get() = points
internal val TGeometry.b: Int? get() = precision

internal val TPlace.a: String? get() = name
internal val TPlace.b: String? get() = stopId
internal val TPlace.c: Double get() = lat
internal val TPlace.d: Double get() = lon
internal val TPlace.e: String? get() = arrival
internal val TPlace.f: String? get() = departure
internal val TPlace.i: String? get() = track
internal val TPlace.j: String? get() = scheduledTrack

/** One journey as the planner offers it: its legs in order and where it came from. */
class JourneyOption(@JvmField val legs: List<JourneyLeg>, @JvmField val source: String) {
    fun startTime(): Instant = legs.first().start

    fun endTime(): Instant = legs.last().end

    /** Names the journey by its start, end and the vehicles it takes, so pages can be merged. */
    fun key(): String =
        startTime().epochSecond.toString() + "_" + endTime().epochSecond + "_" +
            legs.filter { !it.isWalk() }.joinToString("-") { (it.badge ?: it.mode.name) + "@" + it.start.epochSecond }

    override fun equals(other: Any?) = other is JourneyOption && legs == other.legs && source == other.source

    override fun hashCode() = legs.hashCode() * 31 + source.hashCode()

    override fun toString() = "JourneyOption(legs=$legs, source=$source)"

    companion object {
        @JvmField val byArrival: Comparator<JourneyOption> = compareBy<JourneyOption> { it.endTime() }.thenBy { it.startTime() }

        @JvmField val byDeparture: Comparator<JourneyOption> = compareBy<JourneyOption> { it.startTime() }.thenBy { it.endTime() }
    }
}

/** A journey leg from named values; line and trip stay unknown. */
fun JourneyLeg(
    mode: TransportMode,
    fromName: String?,
    toName: String?,
    start: Instant,
    end: Instant,
    scheduledStart: Instant?,
    scheduledEnd: Instant?,
    live: Boolean,
    cancelled: Boolean,
    badge: String?,
    badgeBackground: String?,
    badgeForeground: String?,
    headsign: String?,
    operator: String?,
    stopsBetween: Int,
    distanceMetres: Int?,
    fromStop: Stop?,
    toStop: Stop?,
    track: String?,
    path: List<LatLon>,
): JourneyLeg = JourneyLeg(mode, fromName, toName, start, end, scheduledStart, scheduledEnd, live, cancelled, badge,
    badgeBackground, badgeForeground, headsign, operator, stopsBetween, distanceMetres, null, null, fromStop, toStop,
    track, path, 0)

/** A read position in a text, moved on by readPolylineValue. */
class IntHolder(@JvmField var value: Int = 0)

/**
 * Reads one value of an encoded polyline at position (5-bit groups offset by 63, the low bit the
 * sign) and moves position past it; null when the text ends inside the value.
 */
fun readPolylineValue(position: IntHolder, text: String): Long? {
    var result = 0L
    var shift = 0
    while (true) {
        if (position.value >= text.length) return null
        val chunk = text[position.value++].code - 63
        if (chunk < 0 || shift > 60) return null
        result = result or ((chunk and 0x1f).toLong() shl shift)
        shift += 5
        if (chunk < 0x20) break
    }
    return if (result and 1L != 0L) (result shr 1).inv() else result shr 1
}

/** The great-circle distance in metres between two points (haversine, mean earth radius). */
fun distanceMetres(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
    val dLat = Math.toRadians(lat2 - lat1)
    val dLon = Math.toRadians(lon2 - lon1)
    val h = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2) * sin(dLon / 2)
    return 2 * 6_371_008.8 * asin(sqrt(h.coerceIn(0.0, 1.0)))
}
