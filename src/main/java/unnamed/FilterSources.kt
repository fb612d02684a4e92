/*
 * What FilterSyncJob keeps in step: a list with one item per source (FilterItem, any value a
 * source gives) published through an ItemsState. A source says whether the item it gave is stale
 * at a time and loads it again through the container; a failed load gives no item, so the job
 * keeps the current one.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.time.Instant
import kotlinx.coroutines.CancellationException

typealias FilterItem = Any

typealias ItemsState = MutableState<List<Any?>>

interface FilterSource {
    fun isStale(now: Instant): Boolean

    suspend fun load(container: AppContainer): FilterItem?
}

internal fun needsRefresh(now: Instant, source: FilterSource): Boolean = source.isStale(now)

internal suspend fun loadUpdated(container: AppContainer, source: FilterSource): FilterItem? =
    try {
        source.load(container)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
