/*
 * Implements DataStream as one class whose collect behaviour is chosen by kind, with source
 * holding an upstream object of the type that kind expects. Kinds 0 and 3 wrap the collector in a
 * forwarding sink. Kind 1 and any kind above 3 start a scoped child task tied to the caller's
 * continuation. Kind 2 runs a suspend block against a CheckedSink. source must be set to the
 * matching type before collect is called, or the cast throws ClassCastException.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SuspendDispatcher(
    val kind: Byte
) : DataStream {
    var source: Any? = null

    override suspend fun collect(collector: DataSink) {
        when (kind.toInt()) {
            0 -> {
                val sink = ForwardingSink(0)
                sink.downstream = collector
                (source as SourceStream).collect(sink)
            }
            1 -> {
                val block = TaskLambda(source as ScopedSource, collector, null, 15)
                // Runs the block in a child scope bound to the caller's continuation.
                suspendCoroutineUninterceptedOrReturn<Unit> { cont ->
                    val scoped = ScopedTask(cont, cont.context)
                    val result = startScoped(scoped, true, scoped, block)
                    // Returning COROUTINE_SUSPENDED keeps the caller suspended until the scoped
                    // task resumes it; otherwise collect completes at once.
                    if (result === COROUTINE_SUSPENDED) result else Unit
                }
            }
            2 -> {
                val safeSink = CheckedSink(collector, coroutineContext)
                try {
                    (source as suspend (CheckedSink) -> Unit)(safeSink)
                } finally {
                    safeSink.release()
                }
            }
            3 -> {
                // A fresh box is created on each collect call, so every collection gives its
                // MarkingSink a separate flag.
                val seen = BooleanBox()
                val stream: SharedStream = source as SharedStreamImpl
                val sink = MarkingSink(9)
                sink.flag = seen
                sink.downstream = collector
                stream.collect(sink)
            }
            else -> {
                // Any kind outside 0 to 3 treats source as an array of streams and combines them.
                val streams = source as Array<DataStream>
                val factory = ArrayLambda(streams, 6)
                val transform = TripleLambda(3, null)
                val task = CombineTask(streams, factory, transform, collector, null)
                suspendCoroutineUninterceptedOrReturn<Unit> { cont ->
                    val scoped = ScopedTask(cont, cont.context)
                    val result = startScoped(scoped, true, scoped, task)
                    if (result === COROUTINE_SUSPENDED) result else Unit
                }
            }
        }
    }
}
