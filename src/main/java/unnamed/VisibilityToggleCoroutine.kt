/*
 * Moves an AnimatedValue holding a Dimension toward a target Dimension and does nothing when it
 * already equals the target. When enabled is false, it snaps there without animating. Variant 0
 * infers the starting interaction from the current value and the ElevationLevels. Variant 1
 * animates from the interaction stored in a MutableValue and then stores the new source, so the
 * next call starts from it. The variant byte is fixed by which public constructor is used.
 */
package unnamed

class VisibilityToggleCoroutine private constructor(
    private val variant: Byte,
    private val viewModel: AnimatedValue,
    private val threshold: Dimension,
    private val enabled: Boolean,
    private val flow: Any,
    private val source: InteractionEvent,
) {
    constructor(
        viewModel: AnimatedValue,
        threshold: Dimension,
        enabled: Boolean,
        flow: ElevationLevels,
        source: InteractionEvent,
    ) : this(0, viewModel, threshold, enabled, flow, source)

    constructor(
        viewModel: AnimatedValue,
        threshold: Dimension,
        enabled: Boolean,
        source: InteractionEvent,
        flow: MutableValue,
    ) : this(1, viewModel, threshold, enabled, flow, source)

    suspend fun invoke(): Any? {
        if (variant.toInt() == 0) {
            val levels = flow as ElevationLevels
            val current = viewModel.valueState.value as Dimension
            if (current != threshold) {
                if (!enabled) {
                    viewModel.snapTo(threshold)
                } else {
                    // The value is read again here. The comparison chain below works on this
                    // second read.
                    val firstDifferentPosition = viewModel.valueState.value as Dimension
                    // Derive the interaction the current value was reached from
                    val offset: InteractionEvent? =
                        when {
                            // Example: a current value of Dimension(0.0f) and a threshold of
                            // Dimension(4.0f) give PressedInteraction(0L) as the starting
                            // interaction. A value equal to levels.raised gives
                            // HoveredInteraction, and any other value gives null.
                            firstDifferentPosition == Dimension(0.0f) -> PressedInteraction(0L)
                            firstDifferentPosition == levels.raised -> HoveredInteraction()
                            firstDifferentPosition == Dimension(0.0f) -> FocusedInteraction()
                            else -> null
                        }
                    ElevationAnimation.animate(viewModel, threshold, offset, source)
                }
            }
        } else {
            val lastInteraction = flow as MutableValue
            val current = viewModel.valueState.value as Dimension
            if (current != threshold) {
                if (enabled) {
                    ElevationAnimation.animate(viewModel, threshold, lastInteraction.value as InteractionEvent?, source)
                } else {
                    viewModel.snapTo(threshold)
                }
                // The source is saved only when the value differed from the threshold. If the
                // value was already at the threshold, the stored interaction stays unchanged.
                lastInteraction.value = source
                return Unit
            }
        }
        return Unit
    }
}
