/*
 * The saved home and work places as state flows over the saved-data store, as LijnCtrlApp wires
 * them (the container's planRemoteSource); fetchTrip and fetchStops give a trip screen its trip
 * and its direction's stops from the open-data client.
 */
package com.raldevex.lijnctrl.data.plan

import com.raldevex.lijnctrl.data.api.ApiStop
import com.raldevex.lijnctrl.data.api.ApiTrip
import java.time.LocalDate
import kotlinx.coroutines.flow.StateFlow
import unnamed.AppStateHolder
import unnamed.LineKey
import unnamed.gk2

class PlanHistoryStore {
    @JvmField var repository: gk2? = null
    @JvmField var home: StateFlow<*>? = null
    @JvmField var work: StateFlow<*>? = null

    /** The trip on the given service date, as the timetable lists it. */
    suspend fun fetchTrip(line: LineKey, trip: String, direction: String, date: LocalDate): ApiTrip? =
        AppStateHolder.container().getStopApi().getLineDirectionSchedule(line, direction, trip, date).trips.firstOrNull() as ApiTrip?

    /** The stops of the line's direction. */
    suspend fun fetchStops(line: LineKey, direction: String): List<ApiStop> =
        AppStateHolder.container().getStopApi().getLineStops(line, direction)
}

typealias PlanLocalSource = PlanHistoryRepository
typealias PlanRemoteSource = PlanHistoryStore
