/*
 * The two ends QueueDrainer joins: a source that gives the next item, and a queue that reports its
 * size and takes items.
 */
package unnamed

fun interface ItemSource {
    fun next(): Any?
}

interface ItemQueue {
    fun size(): Int

    fun add(item: Any?)
}
