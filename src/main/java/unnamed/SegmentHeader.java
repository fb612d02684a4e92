/* Key of a planned journey in the plan list (kind 4): JourneyOption.key(). */
package unnamed;

public final class SegmentHeader implements UnaryFunction {
    public final byte kind;

    public SegmentHeader(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object journey) {
        return ((JourneyOption) journey).key();
    }
}
