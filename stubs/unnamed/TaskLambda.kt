/*
 * The transform the preferences data store's edit hands to updateData, under the name the saved
 * data uses (kind 23): copy the snapshot into mutable preferences, run the edit on them, store them.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

class TaskLambda(
    private val edit: suspend (MutablePreferences) -> Unit,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Preferences) -> Preferences {
    override suspend fun invoke(preferences: Preferences): Preferences {
        check(kind == 23) { "no preferences transform of kind $kind" }
        return preferences.toMutablePreferences().also { edit(it) }
    }
}
