/*
 * Persists a SavedData record as seven separate preference entries and reads it back. Loading
 * reads one snapshot from the store and decodes each JSON entry with its own serializer. It puts
 * empty collections or null in place of entries that are absent or cannot be decoded. It also
 * reports whether any key existed and whether every present value decoded. Clearing and saving
 * both go through scope.update with an edit lambda, and saving receives the previous record as
 * well as the new one. The lateinit store, keys and serializers must all be assigned before any
 * method runs, or Kotlin throws UninitializedPropertyAccessException.
 */
package unnamed

import com.raldevex.lijnctrl.data.plan.SavedPoint
import com.raldevex.lijnctrl.data.saved.SavedData
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation
import kotlinx.serialization.KSerializer

class SavedDataRepository {
    lateinit var scope: PrefsStore
    lateinit var itemsKey: PrefsKey
    lateinit var tagsKey: PrefsKey
    lateinit var metadataKey: PrefsKey
    lateinit var linksKey: PrefsKey
    lateinit var startPointKey: PrefsKey
    lateinit var endPointKey: PrefsKey
    lateinit var idsKey: PrefsKey
    lateinit var itemsSerializer: ListFieldSerializer
    lateinit var tagsSerializer: ListFieldSerializer
    lateinit var metadataSerializer: MapFieldSerializer
    lateinit var linksSerializer: ListFieldSerializer

    suspend fun clearStorage() {
        scope.update(TaskLambda(StoreEditLambda(this, null, 5), null, 23))
    }

    /** clearStorage under the name the saved-data loader (CacheLoader) calls it. */
    suspend fun clearSavedData() = clearStorage()

    suspend fun loadSavedData(): LoadResult {
        // Only the first value emitted by the store's data flow is taken, so the result reflects
        // storage at that moment and later changes are not seen.
        val snapshot = firstValue((scope.core as StoreCore).data()) as PrefsSnapshot
        // The flag starts true and only the decode helper clears it, so a record with no stored
        // keys still reports a clean decode.
        var decodedCleanly = true

        // A value that fails to decode counts as missing and clears decodedCleanly.
        fun decode(raw: String?, serializer: KSerializer<*>): Any? {
            // A missing key returns null without touching decodedCleanly, so absent data is
            // treated as normal rather than as a decode failure.
            if (raw == null) {
                return null
            }
            return try {
                JsonCodec.shared.decode(raw, serializer)
            } catch (e: Exception) {
                decodedCleanly = false
                null
            }
        }

        val rawItems = snapshot.get(itemsKey)
        // The raw map is kept for the presence check below, so a key whose value fails to decode
        // still counts as stored.
        val values = snapshot.values

        // Each field decodes on its own, so a corrupt tags string gives empty tags and clears
        // decodedCleanly while items, links and points still load.
        val loadedItems = decode(rawItems as String?, itemsSerializer) as List<Nothing>?
        val loadedTags = decode(snapshot.get(tagsKey) as String?, tagsSerializer) as List<Nothing>?

        val loadedMetadata =
            decode(snapshot.get(metadataKey) as String?, metadataSerializer) as Map<String, Iterable<Nothing>>?

        val loadedLinks = decode(snapshot.get(linksKey) as String?, linksSerializer) as List<Nothing>?

        val loadedStartPoint =
            decode(snapshot.get(startPointKey) as String?, SavedPoint.serializer()) as SavedPoint?
        val loadedEndPoint =
            decode(snapshot.get(endPointKey) as String?, SavedPoint.serializer()) as SavedPoint?

        val loadedIds = snapshot.get(idsKey) as Set<String>?

        val settings = SavedData(
            loadedItems ?: emptyList(),
            loadedTags ?: emptyList(),
            loadedMetadata?.mapValues { it.value.filterNotNull().toSet() }
                ?: emptyMap(),
            loadedLinks ?: emptyList(),
            loadedStartPoint,
            loadedEndPoint,
            loadedIds?.toIdSet() ?: emptySet()
        )

        // True when any of the keys is present in storage.
        val hasStoredKeys = values.containsKey(itemsKey) ||
                values.containsKey(tagsKey) ||
                values.containsKey(metadataKey) ||
                values.containsKey(linksKey) ||
                values.containsKey(startPointKey) ||
                values.containsKey(endPointKey) ||
                values.containsKey(idsKey)

        // With only a valid items entry stored, this returns that record with hasStoredKeys true
        // and decodedCleanly true; with nothing stored, it returns defaults with false and true.
        return LoadResult(settings, hasStoredKeys, decodedCleanly)
    }

    suspend fun saveSavedData(updated: SavedData, previous: SavedData) {
        scope.update(TaskLambda(SaveEditLambda(previous, updated, this, null), null, 23))
    }
}

/** The seven keys of the saved record in the preferences store, in the record's order. */
private val SavedDataRepository.allKeys: List<PrefsKey>
    get() = listOf(itemsKey, tagsKey, metadataKey, linksKey, startPointKey, endPointKey, idsKey)

/** The edit that clears the saved record from the preferences store (kind 5). */
class StoreEditLambda(
    private val repository: SavedDataRepository,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        check(kind == 5) { "no saved-data edit of kind $kind" }
        @Suppress("UNCHECKED_CAST")
        for (key in repository.allKeys) preferences.remove(key as Preferences.Key<Any>)
    }
}

/**
 * The edit that stores a saved record in the preferences store: each entry that differs from the
 * previous record is written as JSON (the seen ids as a string set), or removed when it is null.
 */
class SaveEditLambda(
    private val previous: SavedData,
    private val updated: SavedData,
    private val repository: SavedDataRepository,
    completion: Continuation<*>?,
) : suspend (MutablePreferences) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(preferences: MutablePreferences) {
        fun put(key: PrefsKey, old: Any?, new: Any?, serializer: KSerializer<*>) {
            if (old == new && preferences.contains(key)) return
            val textKey = key as Preferences.Key<String>
            if (new == null) preferences.remove(textKey) else preferences[textKey] = JsonCodec.shared.encode(serializer, new)
        }
        with(repository) {
            put(itemsKey, previous.stops, updated.stops, itemsSerializer)
            put(tagsKey, previous.lines, updated.lines, tagsSerializer)
            put(metadataKey, previous.filters, updated.filters, metadataSerializer)
            put(linksKey, previous.history, updated.history, linksSerializer)
            put(startPointKey, previous.home, updated.home, SavedPoint.serializer())
            put(endPointKey, previous.work, updated.work, SavedPoint.serializer())
            val idsKey = idsKey as Preferences.Key<Set<String>>
            val seen = updated.seen as Set<String>?
            if (seen == null) preferences.remove(idsKey) else preferences[idsKey] = seen
        }
    }
}

