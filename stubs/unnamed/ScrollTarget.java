/* Stand-in for Compose's scrollable state as the files use it: a scroll offset (a state), scroll steps
   run at once under a priority (nothing else scrolls), and the offset a step reports. */
package unnamed;

public class ScrollTarget {
    /** The packed scroll offset. */
    public final MutableState2 offset = new MutableState2(0L);

    public Object perform(Object priority, UnaryFunction step) {
        return step.invoke(this);
    }

    public PackedPoint resolve(Object consumed) {
        return PackedPoint.of(consumed == null ? 0L : (Long) consumed);
    }

    public void scrollTo(long packed) {
        offset.setValue(packed);
    }

    /** Moves by a packed offset delta (float halves); all of it is consumed. */
    public long scrollBy(long delta) {
        long current = (Long) offset.getValue();
        float x = Float.intBitsToFloat((int) (current >> 32)) + Float.intBitsToFloat((int) (delta >> 32));
        float y = Float.intBitsToFloat((int) current) + Float.intBitsToFloat((int) delta);
        scrollTo((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
        return delta;
    }
}
