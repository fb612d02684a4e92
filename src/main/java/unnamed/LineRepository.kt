/*
 * Keeps an in-memory map of line display data (public number, description, transport type, colors)
 * keyed by "entity_line", filled from a disk cache, batched API lookups and search results. Both
 * public update paths run under one mutex, load the disk cache once through initOnce, then merge
 * new entries into colorStore in a single update so collectors see one combined map. lineApi must
 * be assigned before refreshLines reaches the network.
 */
package unnamed

import com.raldevex.lijnctrl.data.api.ApiSearchLineDirection
import com.raldevex.lijnctrl.data.lines.LineCacheLoader
import com.raldevex.lijnctrl.data.lines.LineCacheWriter
import com.raldevex.lijnctrl.data.lines.LineInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File

class LineRepository {
    val mutex = Mutex()
    /**
     * Set before the cache load starts, so the load runs at most once even if it throws.
     */
    var colorsLoaded = false

    // Lines whose last fetch failed, keyed by line, with the time of that attempt
    val lastLineRefresh = mutableMapOf<String, Long>()

    /**
     * Callers hold the mutex, so the check and set of colorsLoaded cannot interleave between them.
     */
    suspend fun initOnce() {
        if (colorsLoaded) return
        colorsLoaded = true

        withContext(Dispatchers.IO) {
            loadLineCache(this@LineRepository)
        }
    }

    private companion object {
        const val WEEK_MILLIS = 7 * 24 * 60 * 60 * 1000L
        const val FIVE_MINUTES_MILLIS = 5 * 60 * 1000L
    }


    lateinit var cacheFile: File

    lateinit var lineApi: DeLijnClient
    lateinit var lineStorage : LineStorage
    @JvmField
    var lastColorsRefresh: Long = 0

    @JvmField
    var colorNames: Map<String, String> = emptyMap()

    @JvmField
    val colorStore = StateStore<Map<String, LineInfo>>(emptyMap())

    val pendingRefresh = PendingRefresh()

    suspend fun refreshLines(lines: Collection<LineKey>) {
        mutex.withLock {
            initOnce()

            val now = System.currentTimeMillis()

            // A line is fetched only if its cached entry is missing or older than a week and it
            // has not failed in the last five minutes; e.g. an entry fetched three days ago is
            // skipped, one fetched eight days ago is refetched.
            val pending = lines.distinct().filter { line ->
                val key = line.toString()

                val cached = colorStore.value[key]
                val isCacheFresh = cached != null &&
                        (now - cached.fetchedAt) <= WEEK_MILLIS

                val refreshTime = lastLineRefresh[key]
                val isRecentlyRequested = refreshTime != null &&
                        (now - refreshTime) < FIVE_MINUTES_MILLIS

                !isCacheFresh && !isRecentlyRequested
            }

            if (pending.isEmpty()) return

            // A failed color lookup keeps the previous color names
            runCatching {
                // The name table is reloaded when empty or more than a week old; on failure
                // lastColorsRefresh stays unchanged, so the next call tries again.
                if (colorNames.isEmpty() || (now - lastColorsRefresh) > WEEK_MILLIS) {
                    colorNames = lineApi.getColors()
                        .filter { it.hex != null }
                        .associate { it.code to it.hex!!.removePrefix("#") }

                    lastColorsRefresh = now
                }
            }


            val results = mutableMapOf<String, LineInfo>()

            // Batches of ten, so 23 lines make three calls of 10, 10 and 3. A failed line lookup
            // marks the whole batch for a five-minute pause, while a failed color lookup only
            // leaves that batch's colors null.
            pending.chunked(10).forEach { chunk ->
                runCatching {
                    val lines = lineApi.getLinesByIds(chunk)
                        .associateBy { "${it.entity}_${it.line}" }

                    val colors = runCatching { lineApi.getLineColors(chunk) }
                        .getOrDefault(emptyList())
                        .associateBy { "${it.line.entityNumber}_${it.line.lineNumber}" }

                    chunk.forEach { key ->
                        val line = lines[key.toString()] ?: return@forEach
                        val lineColors = colors[key.toString()]?.colors

                        // A null or blank public number falls back to the internal line number.
                        val resolvedPublicNumber = line.publicNumber
                            ?.takeUnless { it.isBlank() }
                            ?: key.lineNumber

                        results[key.toString()] = LineInfo(
                            entity = key.entityNumber,
                            line = key.lineNumber,
                            publicNumber = resolvedPublicNumber,
                            description = line.description,
                            transportType = line.transportType,
                            foreground = lineColors?.foreground?.code?.let { colorNames[it] },
                            background = lineColors?.background?.code?.let { colorNames[it] },
                            backgroundBorder = lineColors?.backgroundBorder?.code?.let { colorNames[it] },
                            fetchedAt = now
                        )
                    }
                }.onFailure {
                    chunk.forEach { key ->
                        lastLineRefresh[key.toString()] = now
                    }
                }

            }

            if (results.isNotEmpty()) {
                colorStore.update { it + results }

                // Saving runs while the mutex is held, and any error is swallowed.
                fetchColorsSync()

            }
        }

    }

    suspend fun addSearchDirections(directions: List<ApiSearchLineDirection>) {
        mutex.withLock {
            initOnce()

            val now = System.currentTimeMillis()

            val unique = directions.distinctBy { "${it.entityNumber}_${it.lineNumber}" }

            val results = unique.mapNotNull { d ->
                val key = "${d.entityNumber}_${d.lineNumber}"
                // Entries already present are kept, so search results never overwrite fetched
                // data.
                if (colorStore.value.containsKey(key)) return@mapNotNull null

                val resolvedPublicNumber = d.publicLineNumber
                    ?.takeUnless { it.isBlank() }
                    ?: d.lineNumber

                key to LineInfo(
                    entity = d.entityNumber,
                    line = d.lineNumber,
                    publicNumber = resolvedPublicNumber,
                    description = d.description,

                    foreground = d.foreground?.removePrefix("#"),
                    background = d.background?.removePrefix("#"),
                    backgroundBorder = d.backgroundBorder?.removePrefix("#")
                )
            }.toMap()

            if (results.isNotEmpty()) {
                colorStore.update { it + results }
            }
        }
    }

    /**
     * Returns the Result of the save, so failures are captured rather than thrown.
     */
    suspend fun fetchColorsSync() =
        withContext(Dispatchers.IO) {
            runCatching { saveLineCache(this@LineRepository) }
        }

}

/**
 * Reads the line cache file into the repository (LineCacheLoader's body, which never suspends); a
 * failure is thrown on.
 */
internal fun loadLineCache(repository: LineRepository) {
    ResultBox.exceptionOf(LineCacheLoader(repository, null).invokeSuspend(Unit))?.let { throw it }
}

/**
 * Writes the repository's lines and colours to the line cache file (LineCacheWriter's body, which
 * never suspends): true when the new file replaced the old one; a failure is thrown on.
 */
internal fun saveLineCache(repository: LineRepository): Boolean {
    val outcome = LineCacheWriter(repository, null).invokeSuspend(Unit)
    ResultBox.exceptionOf(outcome)?.let { throw it }
    return outcome as Boolean
}
