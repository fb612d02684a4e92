/*
 * Feeds source items into the queue every half second while it is non-empty.
 */
package unnamed

import kotlinx.coroutines.delay

class QueueDrainer(private val source: ItemSource, private val queue: ItemQueue) {
    suspend fun drain() { while (queue.size() > 0) { delay(500); queue.add(source.next()) } }
}
