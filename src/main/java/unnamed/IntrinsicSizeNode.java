/*
 * A layout modifier node that measures its child with the incoming constraints, reports the
 * child's clamped size as its own and places the child through a PlacementBlock.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class IntrinsicSizeNode extends ModifierNodeBase implements MeasuringNode {
    public float weight;
    public boolean clipped;

    @Override
    public final boolean getShouldRemeasure() {
        // Never asks for a remeasure on its own.
        return false;
    }

    @Override
    public final MeasureOutcome measure(MeasureContext context, MeasurableItem measurable, long constraints) {
        SizedNode placeable = measurable.measure(constraints);
        int width = placeable.clampedX;
        int height = placeable.clampedY;
        PlacementBlock block = new PlacementBlock((byte) 8);
        block.owner = this;
        block.target = placeable;
        // The fence orders the owner and target writes before the block is handed to layout.
        VarHandle.storeStoreFence();
        return context.layout(width, height, EmptyMapValue.INSTANCE, block);
    }
}
