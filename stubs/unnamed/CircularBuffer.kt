/*
 * Stand-in for Kotlin's internal RingBuffer (used by windowed): a fixed-capacity ring over items,
 * holding count elements from start; a read-only List of those elements in order. WindowedFlow
 * writes a slot and bumps count itself, and drops windows with removeFirst.
 */
package unnamed

class CircularBuffer<T>(@JvmField var count: Int, @JvmField val items: Array<Any?>) : AbstractList<T>(), RandomAccess {
    @JvmField
    var start: Int = 0

    val capacity: Int get() = items.size

    override val size: Int get() = count

    @Suppress("UNCHECKED_CAST")
    override fun get(index: Int): T {
        if (index < 0 || index >= count) throw IndexOutOfBoundsException("index: $index, size: $count")
        return items[(start + index) % capacity] as T
    }

    /** The elements in order, in array (grown when short), as Collection.toArray does. */
    public override fun <E> toArray(array: Array<E>): Array<E> = super.toArray(array)

    /** Drops the first n elements. */
    fun removeFirst(n: Int) {
        require(n in 0..count) { "n shouldn't be greater than the buffer size: n = $n, size = $count" }
        for (i in 0 until n) items[(start + i) % capacity] = null
        start = (start + n) % capacity
        count -= n
    }
}
