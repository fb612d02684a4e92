/*
 * Runs a producer on a task scope: kind 0 collects it through a CollectBlock, and any other kind
 * treats it as a ProducerNode and forwards through a ForwardBlock.
 */
package unnamed

class ProducerLambda(
    private val collector: Producer,
    private val dispatcher: TaskDispatcher,
    private val kind: Byte
) {
    suspend operator fun invoke(scope: TaskScope) {
        when (kind.toInt()) {
            0 -> collectWith(collector, CollectBlock(scope, dispatcher, null))
            else -> (collector as ProducerNode).runWith(ForwardBlock(scope, dispatcher, null))
        }
    }
}
