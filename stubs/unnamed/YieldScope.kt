/*
 * Stand-in for the yield scope of Kotlin's windowed iterator under the name the files use: yieldValue
 * hands each value on to a real FlowCollector, so flow { WindowedFlow(size, step, items)(YieldScope(this)) }
 * emits the windows. (Kotlin's own SequenceScope restricts suspension to its builder, so no wrapper
 * can call it.)
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class YieldScope<T>(private val collector: FlowCollector<T>) {
    suspend fun yieldValue(value: T) = collector.emit(value)
}
