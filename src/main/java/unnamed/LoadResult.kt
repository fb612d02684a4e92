/*
 * What reading the saved data from the preferences store gives (SavedDataRepository.loadSavedData):
 * the record (a SavedData), whether any of its keys was stored, and whether every stored value
 * decoded.
 */
package unnamed

data class LoadResult(val data: Any?, val hasData: Boolean, val isSuccess: Boolean)

/** The ids of disruptions already seen, as the saved data keeps them. */
fun Set<String>.toIdSet(): Set<String> = LinkedHashSet(this)
