/*
 * The departure cache's entries as its file (TimetableCacheFile) stores them: one stop and service
 * date with the time it was cached and its departures (CachedDeparture, times as epoch
 * milliseconds, the service date as ISO text).
 */
package com.raldevex.lijnctrl.data.departures

import kotlinx.serialization.Serializable

@Serializable
data class CachedTimetable(
    val lineNumber: String,
    val direction: String,
    val date: String,
    val cachedAt: Long,
    val departures: List<CachedDeparture> = emptyList(),
)

@Serializable
data class CachedDeparture(
    val id: String,
    val destination: String,
    val lineNumber: String? = null,
    val lineDirection: String? = null,
    val platform: String? = null,
    val message: String? = null,
    val serviceDate: String? = null,
    val status: String? = null,
    val nextDepartures: List<String> = emptyList(),
    val time: Long,
    val realTime: Long? = null,
    val canceled: Boolean = false,
    val added: Boolean = false,
)
