/* Key function of the plan list (kind 17): the key (header) of the journey at an index of segments. */
package unnamed;

import java.util.List;

public final class SegmentRenderer implements UnaryFunction {
    public final byte kind;
    public UnaryFunction header;
    public List segments;

    public SegmentRenderer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return header.invoke(segments.get(((Number) index).intValue()));
    }
}
