/*
 * The departures a bus alert check matches against (BusAlertManager.checkAlert through
 * DeLijnClient.fetchDepartures): the real-time passages of the alert's stop from the open-data
 * core API (/haltes/{entity}/{stop}/real-time), fetched with the given key. Times are local
 * Brussels times; GESCHRAPT marks a cancelled passage, REALTIME a live one.
 */
package com.raldevex.lijnctrl.alerts

import android.content.Context
import com.raldevex.lijnctrl.data.api.ApiPassage
import com.raldevex.lijnctrl.data.api.ApiStopPassages
import com.raldevex.lijnctrl.data.api.ApiStopSchedule
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import unnamed.SharedHttpClient
import unnamed.TransitLine
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

/** One passage as the alert check reads it; line is its line's key (entity and line number). */
class AlertDeparture(
    val line: TransitLine,
    val trip: String?,
    val direction: String?,
    val isRealtime: Boolean,
    val cancelled: Boolean,
    private val time: Instant,
) {
    fun departureTime(): Instant = time
}

object AlertDepartures {
    private val json = Json { ignoreUnknownKeys = true }
    private val zone: ZoneId = ZoneId.of("Europe/Brussels")

    /** Null when the request or its decoding fails. */
    suspend fun fetch(context: Context, request: BusAlertRequest, apiKey: String): List<AlertDeparture>? =
        withContext(Dispatchers.IO) {
            try {
                val client = SharedHttpClient({ apiKey }, { code, _ -> "HTTP $code" })
                val body = client.executeRequest(
                    "/haltes/" + request.line + "/" + request.stop + "/real-time",
                    "https://api.delijn.be/DLKernOpenData/api/v1",
                    null,
                    mapOf("maxAantalDoorkomsten" to 20),
                )
                val schedule = json.decodeFromString(ApiStopSchedule.`$serializer`.INSTANCE, body) as ApiStopSchedule
                schedule.stops.orEmpty().flatMap { (it as ApiStopPassages).passages.orEmpty() }
                    .mapNotNull { toDeparture(it as ApiPassage, request) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
        }

    private fun toDeparture(passage: ApiPassage, request: BusAlertRequest): AlertDeparture? {
        val statuses = passage.statuses.orEmpty()
        val live = passage.realtime != null && "REALTIME" in statuses
        val time = parse(if (live) passage.realtime else passage.scheduled) ?: parse(passage.scheduled) ?: return null
        val number = passage.line ?: return null
        return AlertDeparture(TransitLine(passage.entity ?: request.line, number), passage.trip, passage.direction, live, "GESCHRAPT" in statuses, time)
    }

    private fun parse(text: String?): Instant? =
        text?.let { runCatching { LocalDateTime.parse(it).atZone(zone).toInstant() }.getOrNull() }
}
