/*
 * Stand-ins for Compose's MutatorMutex pieces under their obfuscated names: to1 is one mutation
 * (its priority and job), vo1 the mutex holding the current mutation (a) and the lock mutations
 * run under (b). a(mutator) makes mutator the current one: it takes over (cancels) a current
 * mutation of no higher priority, and fails when the current one has a higher priority. qo1 is
 * MutatePriority (Priority).
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

typealias qo1 = Priority

class to1(@JvmField val priority: Priority, @JvmField val job: Job)

class vo1 {
    @JvmField val a = AtomicReference<to1?>(null)
    @JvmField val b = Mutex()

    fun a(mutator: to1) {
        while (true) {
            val current = a.get()
            if (current != null && current.priority > mutator.priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
            if (a.compareAndSet(current, mutator)) {
                current?.job?.cancel(CancellationException("Mutation interrupted"))
                return
            }
        }
    }
}
