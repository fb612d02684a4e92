/*
 * Cuts an iterator into windows of windowSize elements, starting a new window every stepSize
 * elements, and yields each window to a YieldScope. When the step is at least the window size,
 * each window fills a fresh list and the elements in between are skipped. When the step is
 * smaller, elements sit in a circular buffer that grows up to the window size. Each full window is
 * copied out before stepSize elements are dropped from its front. Any partial window left at the
 * end is yielded too.
 */
package unnamed

import java.util.ArrayList

class WindowedFlow<T>(
    private val windowSize: Int,
    private val stepSize: Int,
    private val source: Iterator<T>
) {
    suspend operator fun invoke(scope: YieldScope<List<T>>) {
        // Capping the first allocation at 1024 keeps a very large windowSize from reserving memory
        // before any elements arrive.
        val initialCapacity = if (windowSize <= 1024) windowSize else 1024
        // For windowSize 3 and stepSize 5, the gap is 2: elements 1 to 3 form a window, 4 and 5
        // are skipped, and 6 to 8 form the next window.
        val gap = stepSize - windowSize
        if (gap >= 0) {
            // Windows do not overlap: skip the elements between them.
            var buffer = ArrayList<T>(initialCapacity)
            var skipCount = 0
            while (source.hasNext()) {
                val element = source.next()
                if (skipCount > 0) {
                    skipCount--
                    continue
                }
                buffer.add(element)
                if (buffer.size == windowSize) {
                    scope.yieldValue(buffer)
                    // A new list is started because the yielded one has been handed to the scope
                    // and must not be changed afterwards.
                    buffer = ArrayList(windowSize)
                    skipCount = gap
                }
            }
            // A trailing partial window is yielded as it is; with 7 elements, window 3 and step 3,
            // the last window is just the seventh element.
            if (!buffer.isEmpty()) {
                scope.yieldValue(buffer)
            }
        } else {
            // Windows overlap: keep the elements in a growing circular buffer.
            var buffer = CircularBuffer<T>(0, arrayOfNulls<Any?>(initialCapacity))
            while (source.hasNext()) {
                val element = source.next()
                val capacity = buffer.capacity
                if (buffer.size == capacity) {
                    throw IllegalStateException("ring buffer is full")
                }
                buffer.items[(buffer.start + buffer.count) % capacity] = element
                buffer.count = buffer.count + 1
                if (buffer.size == capacity) {
                    if (buffer.count < windowSize) {
                        // Grow by about half, but never past the window size.
                        var newCapacity = capacity + (capacity shr 1) + 1
                        if (newCapacity > windowSize) {
                            newCapacity = windowSize
                        }
                        // When the start index is 0, a plain copy keeps the elements in order;
                        // otherwise toArray writes them out in logical order.
                        val newItems = if (buffer.start == 0) {
                            buffer.items.copyOf(newCapacity)
                        } else {
                            buffer.toArray(arrayOfNulls<Any?>(newCapacity))
                        }
                        buffer = CircularBuffer(buffer.count, newItems)
                        continue
                    }
                    // The window is copied because removeFirst would otherwise change the list the
                    // scope already received.
                    scope.yieldValue(ArrayList(buffer))
                    buffer.removeFirst(stepSize)
                }
            }
            // With window 4, step 2 and six elements, the output is 1 to 4, then 3 to 6, and this
            // loop stops with 5 and 6 left for the final yield.
            while (buffer.count > stepSize) {
                scope.yieldValue(ArrayList(buffer))
                buffer.removeFirst(stepSize)
            }
            if (!buffer.isEmpty()) {
                scope.yieldValue(buffer)
            }
        }
    }
}
