/*
 * Stand-ins for the names FlowUtils.kt uses: the shared default objects it holds (a sharing
 * policy, a buffer spec, a zero state), the options record createOptions builds, the scroll
 * priority and the scroll step collectWithTimeout runs. ValueHolder() makes the result slot the
 * step fills: a MutableState2 (which is a ValueHolder) starting empty.
 */
package unnamed

class DefaultPolicy

class BufferSpec(@JvmField val capacity: Int)

class ZeroState

interface AsyncHandle

interface Schedule

interface Callback

interface Options

class OptionsImpl(
    @JvmField val async: AsyncHandle,
    @JvmField val schedule: Schedule,
    @JvmField val completable: Boolean,
    @JvmField val cancellable: Boolean,
    @JvmField val callback: Callback?,
) : Options

/** Stand-in for Compose's MutatePriority. */
enum class Priority { Default, UserInput, PreventUserInput }

/** A scroll step: scrolls the target by amount (a packed offset) and stores what it consumed. */
class ScrollStep(
    @JvmField val target: ScrollTarget,
    @JvmField val amount: Long,
    @JvmField val holder: MutableState2,
    @JvmField val completion: Any?,
) : UnaryFunction {
    override fun invoke(a: Any?): Any? {
        holder.value = target.scrollBy(amount)
        return Unit
    }
}

fun ValueHolder(): MutableState2 = MutableState2(null)
