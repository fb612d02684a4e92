/*
 * Layout node that delegates measurement to measureBlock, passing it the scope, the measurable and
 * the constraints boxed through PackedConstraints. measureBlock must be set before measure runs.
 */
package unnamed;

public final class LayoutModifierImpl
        extends NodeBase
        implements LayoutModifierNode {
    public ComposableContent measureBlock;

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        return (MeasureResult) this.measureBlock.invoke(scope, measurable, PackedConstraints.box(constraints));
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ')';
    }
}
