/*
 * Publishes the given items to state at once. Then, only when enabled, the input is non-blank and
 * excluded is null, it rebuilds the list and republishes it if the list changed.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.time.Instant

suspend fun FilterSyncJob(
    initialItems: List<FilterItem?>,
    enabled: Boolean,
    excluded: List<Any?>?,
    sources: List<FilterSource>,
    filters: List<Any?>,
    input: MutableState<String?>,
    source: AppContainer,
    createdAt: Instant,
    state: ItemsState
) {
    state.value = initialItems
    if (!enabled) {
        return
    }

    val value = input.value
    // A non-null excluded list stops here even when it is empty.
    if (value == null || value.isBlank() || excluded != null) {
        return
    }

    // Reload items whose source needs it; keep the current item when nothing new comes back.
    val matchedFilters =
        sources.mapIndexed { sourceIndex, item ->
            val currentItem = initialItems.getOrNull(sourceIndex)
            if (currentItem != null && needsRefresh(createdAt, item)) {
                loadUpdated(source, item) ?: currentItem
            } else {
                currentItem
            }
        }

    // One entry per source comes first. Initial items beyond the number of sources are dropped,
    // and sources without an initial item stay null.
    val nextItems = matchedFilters + filters
    if (nextItems != initialItems) {
        state.value = nextItems
    }
}
