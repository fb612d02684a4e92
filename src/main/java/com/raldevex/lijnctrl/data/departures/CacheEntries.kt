/*
 * The departure cache's memory side: entries are keyed by stop and service date (CacheKey) and hold
 * the time they were cached with the departures (CachedEntry). The cache names the parts of a
 * Departure, a Stop and a line key under its file's field names; the builder and the properties
 * below map those names onto the app's types, so a departure written and read back is equal.
 */
package com.raldevex.lijnctrl.data.departures

import java.time.Instant
import java.time.LocalDate
import unnamed.Departure
import unnamed.LineKey
import unnamed.Stop

data class CacheKey(val stop: Stop, val date: LocalDate)

data class CachedEntry(val timestamp: Long, val passages: List<Departure>)

internal fun Departure(
    id: String,
    destination: String,
    lineId: LineKey?,
    platform: String?,
    message: String?,
    serviceDate: LocalDate?,
    status: String?,
    nextDepartures: List<String>,
    scheduledTime: Instant,
    realTime: Instant?,
    isCanceled: Boolean,
    isAdded: Boolean,
): Departure = Departure(id, status, lineId, platform, message, serviceDate, destination, nextDepartures, scheduledTime,
    realTime, isCanceled, isAdded)

internal val Departure.lineId: LineKey? get() = line
internal val Departure.platform: String? get() = direction
internal val Departure.message: String? get() = trip
internal val Departure.status: String? get() = stopNumber
internal val Departure.nextDepartures: List<String> get() = vias
internal val Departure.realTime: Instant? get() = realtimeTime
internal val Departure.isCanceled: Boolean get() = cancelled
internal val Departure.isAdded: Boolean get() = isRealtime

/** A stop key's entity and number under the names the cache file gives them. */
internal val Stop.lineNumber: String get() = entity
internal val Stop.direction: String get() = number
