/*
 * One stored key slot of the vault (api_key: the open-data key; gtfs_key: the GTFS-realtime key):
 * its value in the app_lock_vault preferences under the slot's name, and as state flows. update
 * and select store a value (blank removes it); reload reads it again. idMapper maps a value kept
 * under an earlier scheme to today's, which keys never need.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AppKeySet(
    @JvmField val app: Context,
    @JvmField val keys: SecretProvider,
    @JvmField val scope: AppScope,
    @JvmField val name: String,
) : yd() {
    private val value = MutableStateFlow(keys.prefs.getString(name, null))
    private val stored = MutableStateFlow(value.value != null)
    private val locked = MutableStateFlow(keys.prefs.contains("pin_wrapped_key") || keys.prefs.contains("bio_wrapped_key"))

    @JvmField val selection: StateFlow<String?> = value
    @JvmField val idMapper = IdMapper()

    init {
        d = value
        f = stored
        h = locked
    }

    fun current(): String? = value.value

    fun update(newValue: String?) {
        val v = newValue?.trim()?.takeIf { it.isNotEmpty() }
        keys.prefs.edit().apply { if (v == null) remove(name) else putString(name, v) }.apply()
        value.value = v
        stored.value = v != null
    }

    fun select(newValue: String) = update(newValue)

    fun reload() {
        update(keys.prefs.getString(name, null))
    }

    class IdMapper {
        fun migrate(@Suppress("UNUSED_PARAMETER") stored: String): String? = null
    }
}
