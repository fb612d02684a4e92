/*
 * Holds shared default instances and two helpers: createOptions wraps its arguments in an
 * OptionsImpl, and collectWithTimeout runs a scroll step and then resolves the value it stored.
 */
package unnamed

val DEFAULT_POLICY: DefaultPolicy = DefaultPolicy()

val DEFAULT_BUFFER: BufferSpec = BufferSpec(1)

val ZERO_STATE: ZeroState = ZeroState()

fun createOptions(
    async: AsyncHandle,
    schedule: Schedule,
    completable: Boolean,
    cancellable: Boolean,
    callback: Callback?
): Options = OptionsImpl(async, schedule, completable, cancellable, callback)

suspend fun ScrollTarget.collectWithTimeout(amount: Long): PackedPoint {
    val holder = ValueHolder()
    // The holder is filled during perform, so its value is read only after perform returns.
    perform(Priority.Default, ScrollStep(this, amount, holder, null))
    return resolve(holder.value)
}
