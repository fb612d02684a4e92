/*
 * The app-wide bus that screens hand actions to (the container's events): send runs the action at
 * once and never suspends.
 */
package unnamed

class EventBus {
    fun send(action: Any?, @Suppress("UNUSED_PARAMETER") continuation: Any?): Any? {
        (action as? Function0<*>)?.invoke()
        return kotlin.Unit
    }
}

/** An action sent on the bus; kind 2 clears the text input it targets once the keys are stored. */
class PendingAction(@JvmField val kind: Byte) : Function0<Unit> {
    @JvmField var target: MutableState2? = null

    override fun invoke() {
        if (kind.toInt() == 2) target?.value = ""
    }
}
