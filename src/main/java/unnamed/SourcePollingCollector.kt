/*
 * Wraps a polling function in a lazy sequence, calling it once per element and ending at its first
 * null.
 */
package unnamed

class SourcePollingCollector<S : Any>(
    private val source: () -> S?
) {
    // Yields values until the source returns null
    fun values(): Sequence<S> = sequence {
        while (true) {
            val state = source() ?: break
            yield(state)
        }
    }
}
