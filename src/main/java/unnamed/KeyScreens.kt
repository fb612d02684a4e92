/*
 * The key screens' loaders. ApiKeyRoute: Save checks the typed open-data key against the core and
 * the search API at once (KeyValidationAction), shows why it was refused, or stores it in the
 * api_key slot and goes back; replacing a stored key asks first (the screen's dialog). GtfsKeyRoute:
 * Save checks the typed GTFS-realtime key with one filtered feed request (keyValidator), then
 * stores it in the gtfs_key slot and goes back.
 */
package unnamed

import android.content.Context
import com.raldevex.lijnctrl.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object KeyScreens {
    @JvmStatic
    fun apiKey(route: Any?, st: ScreenValues, nav: Settings, scope: CoroutineScope, context: Context) {
        val c = containerOf(context)
        st.action("save", Action1 { typed ->
            val key = (typed as String?)?.trim().orEmpty()
            val check = Destinations.click {
                st.set("loading", true).set("error", null)
                val run = KeyValidationAction(
                    false, c, key, Destinations.click { nav.back() }, st.state("loading"), st.state("error"),
                    st.state("gtfsKey"), st.state("gtfsError"), st.state("gtfsKey"), st.state("key"), null,
                )
                @Suppress("UNCHECKED_CAST")
                scope.launch(block = run as suspend CoroutineScope.() -> Unit)
            }
            val stored = c.pidStore.current()
            if (key.isEmpty()) st.set("error", context.getString(R.string.type_the_key_first))
            else if (stored != null && stored != key) st.set("dialog", check)
            else check.invoke()
            kotlin.Unit
        })
    }

    @JvmStatic
    fun gtfsKey(route: Any?, st: ScreenValues, nav: Settings, scope: CoroutineScope, context: Context) {
        val c = containerOf(context)
        Loads.collect(scope, c.keyStore.selection) { st.set("hasKey", it != null) }
        st.action("save", Action1 { typed ->
            val key = (typed as String?)?.trim().orEmpty()
            Loads.launch(scope, st, { k: kotlin.coroutines.Continuation<Any?> -> c.keyValidator().validate(key, k) }) {
                c.keyStore.update(key)
                nav.back()
            }
            kotlin.Unit
        })
    }
}

