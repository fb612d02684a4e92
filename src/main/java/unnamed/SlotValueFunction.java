/*
 * A two-argument function that passes a measure scope, a float and the stored items to
 * AnchorMath.offsetFor and boxes the resulting offset.
 */
package unnamed;

public final class SlotValueFunction implements SuspendFunction2 {
    /**
     * Must be assigned before compute, which reads it on every call.
     */
    public SlotItem[] items;
    public final byte id;

    @Override
    public final Object compute(Object obj, Object obj2) {
        SlotItem[] slotItems = this.items;
        SlotMeasureScope scope = (SlotMeasureScope) obj;
        float value = (Float) obj2;
        switch (this.id) {
            // Id 0 passes false to offsetFor. Every other id passes true.
            case 0:
                return Float.valueOf(AnchorMath.offsetFor(scope, false, slotItems, value));
            default:
                return Float.valueOf(AnchorMath.offsetFor(scope, true, slotItems, value));
        }
    }

    public SlotValueFunction(byte b) {
        this.id = b;
    }
}
