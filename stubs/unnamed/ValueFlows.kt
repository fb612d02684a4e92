/*
 * kotlinx.coroutines' MutableStateFlow under the name the files use (MutableValueFlow), StateFlows.of
 * being MutableStateFlow(value); and its Mutex under the name the saved-data store's lock has
 * (WriteLock).
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex

interface MutableValueFlow : MutableStateFlow<Any?>, FlowSource

private class ValueFlow(initial: Any?, private val real: MutableStateFlow<Any?> = MutableStateFlow(initial)) :
    MutableValueFlow, MutableStateFlow<Any?> by real {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>): Nothing = real.collect(collector)
}

object StateFlows {
    @JvmStatic
    fun of(value: Any?): MutableValueFlow = ValueFlow(value)
}

class WriteLock : Mutex by Mutex()
