/*
 * Caches departure lists keyed by stop and service date, guarded by a coroutine mutex and mirrored
 * to a checked JSON file. The first locked call (refreshStale, getCached or store) runs
 * startRefresh, which reads the file on the IO dispatcher and schedules a rewrite if it skipped
 * entries. Every store schedules a save. scheduleSave cancels any pending job and launches a new
 * one, whose writeToFile waits for the mutex, prunes, snapshots and writes the file. All lateinit
 * fields must be set before any call.
 */
package com.raldevex.lijnctrl.data.departures

import java.io.File
import java.time.Instant
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.Checks
import unnamed.DeLijnClient
import unnamed.Departure
import unnamed.DepartureMapper
import unnamed.LineStorage
import unnamed.Stop
import unnamed.TimetableFileStore
import unnamed.TransitLine

/**
 * Keeps departure lists per stop and service date in memory and mirrors them to [cacheFile].
 * An entry is served for up to six hours after it was cached, and only for dates from
 * yesterday onward; only stops accepted by [filter] are kept.
 *
 *  - [refreshStale] schedules a save when a cached stop is no longer accepted by [filter];
 *  - [getCached]/[store] read/write the in-memory cache;
 *  - [loadFromFile] reads the file once and reports whether entries were dropped;
 *  - [scheduleSave] restarts the job that writes the cache to disk.
 */
class DepartureCache {
    private companion object {
        /**
         * Flattens a Departure into its serializable form: the line splits into a nullable number
         * and direction, the service date becomes its ISO text and instants become epoch
         * milliseconds.
         */
        fun toCachedDeparture(d: Departure) = CachedDeparture(
            id = d.id,
            destination = d.destination,
            lineNumber = d.lineId?.number,
            lineDirection = d.lineId?.direction,
            platform = d.platform,
            message = d.message,
            serviceDate = d.serviceDate?.toString(),
            status = d.status,
            nextDepartures = d.nextDepartures,
            time = d.scheduledTime.toEpochMilli(),
            realTime = d.realTime?.toEpochMilli(),
            canceled = d.isCanceled,
            added = d.isAdded,
        )

        /**
         * A line is rebuilt only when both number and direction are present. A malformed
         * serviceDate makes LocalDate.parse throw, and loadFromFile catches that for each
         * timetable.
         */
        fun toDeparture(c: CachedDeparture) = Departure(
            id = c.id,
            destination = c.destination,
            lineId = if (c.lineNumber != null && c.lineDirection != null) TransitLine(c.lineNumber, c.lineDirection) else null,
            platform = c.platform,
            message = c.message,
            serviceDate = c.serviceDate?.let { LocalDate.parse(it) },
            status = c.status,
            nextDepartures = c.nextDepartures,
            scheduledTime = Instant.ofEpochMilli(c.time),
            realTime = c.realTime?.let { Instant.ofEpochMilli(it) },
            isCanceled = c.canceled,
            isAdded = c.added,
        )
    }

    lateinit var mutex: Mutex
    lateinit var scope: LineStorage
    lateinit var cacheFile: File
    lateinit var coroutineScope: CoroutineScope

    /**
     * Checked on store, on load, in refreshStale and on every write, so a stop it rejects is never
     * kept for long.
     */
    lateinit var filter: (Stop) -> Boolean

    /**
     * A plain HashMap, read and written only while mutex is held.
     */
    val cache = HashMap<CacheKey, CachedEntry>()

    // Set once the cache file has been read into memory.
    var refreshing = false
    var refreshJob: Job? = null

    val lock = Object()

    suspend fun refreshStale() {
        mutex.withLock {
            startRefresh()
            // This only detects rejected stops; they are actually removed when writeToFile prunes
            // under the lock.
            val changed = cache.keys.any { !filter(it.stop) }
            if (changed) scheduleSave()
        }
    }

    suspend fun getCached(stop: Stop, date: LocalDate): List<Departure>? = mutex.withLock {
        startRefresh()
        // An entry is returned only if its age is 0 to 21,600,000 ms (six hours) and its date is
        // not before yesterday. For example, an entry cached at 09:00 is served until 15:00, and
        // if today is the 10th, a date of the 8th yields null. A timestamp in the future gives a
        // negative age and also yields null.
        cache[CacheKey(stop, date)]
            ?.takeIf { System.currentTimeMillis() - it.timestamp in 0..21_600_000L && !date.isBefore(LocalDate.now(DepartureMapper.BRUSSELS_ZONE).minusDays(1L)) }
            ?.passages
    }

    suspend fun startRefresh() {
        // This method takes no lock itself and its callers hold mutex. The flag is set before
        // reading, so the file is read at most once per instance, even if loading fails.
        if (refreshing) return
        refreshing = true
        val changed = withContext(Dispatchers.IO) {
            loadFromFile()
        }
        // scheduleSave only launches a job, so calling it under the lock does not deadlock; the
        // job's writeToFile waits until the lock is released.
        if (changed) scheduleSave()
    }

    suspend fun store(stop: Stop, date: LocalDate, passages: List<Departure>) {
        // Rejected stops return before locking and before the file is loaded.
        if (!filter(stop)) return
        mutex.withLock {
            startRefresh()
            cache[CacheKey(stop, date)] = CachedEntry(System.currentTimeMillis(), passages)
            scheduleSave()
        }
    }

    fun loadFromFile(): Boolean {
        // A missing file is not an error and schedules no save.
        if (!cacheFile.exists()) return false

        var data: TimetableCacheFile?
        try {
            // Size cap and integrity check before decoding.
            if (cacheFile.length() > 8_388_608L) {
                data = null
            } else {
                val bytes = cacheFile.readBytes()
                // Decoding needs a passing Checks.check and a non-null key from scope. If either
                // fails, or anything throws, data stays null.
                data = if (Checks.check(bytes)) {
                    val key = scope.key(false)
                    if (key != null)
                        DeLijnClient.json.decodeFromString(
                            TimetableCacheFile.serializer(),
                            Checks.combine(key, bytes).toString(Charsets.UTF_8),
                        )
                    else null
                } else null
            }
        } catch (_: Throwable) {
            data = null
        }

        if (data == null) {
            // Unreadable file: delete it.
            cacheFile.delete()
            return false
        }

        // Set to true if any timetable was skipped, which tells startRefresh to rewrite the file
        // without it.
        var corrupted = false
        val nowMs = System.currentTimeMillis()
        val today = LocalDate.now(DepartureMapper.BRUSSELS_ZONE)
        for (t in data.timetables) {
            val stop = Stop(t.lineNumber, t.direction)
            val date = try {
                LocalDate.parse(t.date)
            } catch (_: Throwable) {
                null
            }
            val passages = try {
                t.departures.map { toDeparture(it) }
            } catch (_: Throwable) {
                null
            }
            // Unreadable, expired or filtered-out entries are skipped and mark the file for rewriting.
            if (date != null && passages != null &&
                nowMs - t.cachedAt in 0..21_600_000L &&
                !date.isBefore(today.minusDays(1L)) &&
                filter(stop)
            ) {
                // The original cachedAt is kept, so a loaded entry still expires six hours after
                // it was first stored.
                cache[CacheKey(stop, date)] = CachedEntry(t.cachedAt, passages)
                continue
            }
            corrupted = true
        }
        return corrupted
    }

    // Prunes expired or filtered-out entries and snapshots the cache under the lock,
    // then writes the file on Dispatchers.IO.
    suspend fun writeToFile() {
        val timetables = mutex.withLock {
            val nowMs = System.currentTimeMillis()
            val today = LocalDate.now(DepartureMapper.BRUSSELS_ZONE)
            // Applies the same age, date and filter rules as getCached and loadFromFile, removing
            // failing entries from memory before the snapshot.
            cache.entries.removeAll { (key, entry) ->
                !(nowMs - entry.timestamp in 0..21_600_000L &&
                    !key.date.isBefore(today.minusDays(1L)) &&
                    filter(key.stop))
            }
            cache.map { (key, entry) ->
                CachedTimetable(
                    lineNumber = key.stop.lineNumber,
                    direction = key.stop.direction,
                    date = key.date.toString(),
                    cachedAt = entry.timestamp,
                    departures = entry.passages.map { toCachedDeparture(it) },
                )
            }
        }
        // Encoding and writing happen outside the lock, so stores can proceed during disk I/O.
        withContext(Dispatchers.IO) {
            val json = DeLijnClient.json.encodeToString(
                TimetableCacheFile.serializer(),
                TimetableCacheFile(timetables),
            ).toByteArray(Charsets.UTF_8)
            TimetableFileStore.atomicWrite(cacheFile, Checks.write(json))
        }
    }

    fun scheduleSave() {
        // Cancelling the previous job collapses rapid stores into a single write of the latest
        // state.
        refreshJob?.cancel()
        refreshJob = coroutineScope.launch {
            writeToFile()
        }
    }
}
