/*
 * Captures a receiver, state, config and handler so that runPipeline can later be called with only
 * a target.
 */
package unnamed

class PipelineRunner(
    private val receiver: TaskScope,
    private val scope: PipelineState,
    private val config: Block3,
    private val handler: Block0
) {
    suspend operator fun invoke(target: PipelineTarget) {
        runPipeline(target, receiver, scope, config, handler)
    }
}
