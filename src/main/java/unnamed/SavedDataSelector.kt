/*
 * One slice of the saved data as its own flow, chosen by kind: 0 stops, 1 lines, 2 line filters,
 * 3 plan history, 4 home, 5 work.
 */
package unnamed

import com.raldevex.lijnctrl.data.saved.SavedData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class SavedDataSelector(@JvmField val kind: Byte) : FlowSource {
    @JvmField var source: FlowSource? = null

    override suspend fun collect(collector: FlowCollector<Any?>) =
        source!!.map { select(it as SavedData) }.distinctUntilChanged().collect(collector)

    private fun select(data: SavedData): Any? = when (kind.toInt()) {
        0 -> data.stops
        1 -> data.lines
        2 -> data.filters
        3 -> data.history
        4 -> data.home
        else -> data.work
    }
}
