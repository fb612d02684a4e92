/*
 * The legacy saved-data entries in the settings data store as LijnCtrlApp describes them: the
 * store, the seven keys (disruptions_seen a string set, the others JSON text) and the serializers
 * of the four list and map entries. toRepository gives the SavedDataRepository that reads and
 * clears them (CacheLoader moves them into saved.json).
 */
package unnamed

import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

class PrefsDataSource {
    @JvmField var dataStore: DataStoreHost? = null
    @JvmField var savedStopsKey: PrefKey? = null
    @JvmField var savedLinesKey: PrefKey? = null
    @JvmField var lineFiltersKey: PrefKey? = null
    @JvmField var planHistoryKey: PrefKey? = null
    @JvmField var placeHomeKey: PrefKey? = null
    @JvmField var placeWorkKey: PrefKey? = null
    @JvmField var disruptionsSeenKey: PrefKey? = null
    @JvmField var savedStopsSerializer: CollectionSerializer? = null
    @JvmField var savedLinesSerializer: CollectionSerializer? = null
    @JvmField var lineFiltersSerializer: KeyValueSerializer? = null
    @JvmField var planHistorySerializer: CollectionSerializer? = null

    fun toRepository(): SavedDataRepository = SavedDataRepository().also {
        it.scope = dataStore!!.dataStore
        it.itemsKey = stringPreferencesKey(savedStopsKey!!.name!!)
        it.tagsKey = stringPreferencesKey(savedLinesKey!!.name!!)
        it.metadataKey = stringPreferencesKey(lineFiltersKey!!.name!!)
        it.linksKey = stringPreferencesKey(planHistoryKey!!.name!!)
        it.startPointKey = stringPreferencesKey(placeHomeKey!!.name!!)
        it.endPointKey = stringPreferencesKey(placeWorkKey!!.name!!)
        it.idsKey = stringSetPreferencesKey(disruptionsSeenKey!!.name!!)
        it.itemsSerializer = savedStopsSerializer!!
        it.tagsSerializer = savedLinesSerializer!!
        it.metadataSerializer = lineFiltersSerializer!!
        it.linksSerializer = planHistorySerializer!!
    }
}
