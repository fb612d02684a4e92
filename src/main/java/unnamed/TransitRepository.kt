/*
 * The repositories as the container hands them out: the stop API (getStopApi) is the open-data
 * client itself (TransitRepository = DeLijnClient) and the plan API (getPlanApi) the departure
 * repository (PlanRepository = DepartureRepository). The calls below are the client's and the
 * repository's own under the argument names and types the screens use.
 */
package unnamed

import com.raldevex.lijnctrl.data.api.ApiStop
import com.raldevex.lijnctrl.data.api.ApiStopSchedule
import com.raldevex.lijnctrl.data.api.NearbyResponse
import java.time.LocalDate

typealias TransitRepository = DeLijnClient

typealias PlanRepository = DepartureRepository

/** GET /haltes/indebuurt: up to limit stops within radiusMeters. */
suspend fun DeLijnClient.getNearbyStops(latitude: Double, longitude: Double, limit: Int, radiusMeters: Int): NearbyResponse =
    getNearbyStops(latitude, longitude, maxStops = limit, radius = radiusMeters)

/** Real-time passages of several stops in one request (keys entity_number). */
suspend fun DeLijnClient.getStopSchedules(stops: List<Stop>, maxPassages: Int): List<ApiStopSchedule> =
    getStopsRealTime(stops.map { it.entity + "_" + it.number }, maxPassages)

/** Real-time passages of one stop. */
suspend fun DeLijnClient.getStopSchedule(stop: Stop, maxPassages: Int): ApiStopSchedule =
    getStopRealTime(RequestParams(stop.entity, stop.number), maxPassages)

/** Stop details of several stops in one request (keys entity_number). */
@JvmName("getStopsByParams")
suspend fun DeLijnClient.getStopsByIds(stops: List<RequestParams>): List<ApiStop> =
    getStopsByIds(ArrayList(stops.map { it.entity + "_" + it.number }))

/** The departures of a stop on one service date. */
suspend fun DepartureRepository.getDepartures(stop: Stop, date: LocalDate): List<Departure> =
    getDepartures(stop as? RequestParams ?: RequestParams(stop.entity, stop.number), date)
