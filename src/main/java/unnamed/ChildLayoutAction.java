/*
 * Effect that takes a LayoutPass and calls LayoutPass.applyChild with it, the held node and two
 * zero arguments, then returns Unit. Every index value reaches the same call, so index does not
 * change the result.
 */
package unnamed;
import kotlin.Unit;

public final class ChildLayoutAction extends Lambda implements Effect {
    public final byte index;
    public final SizedNode node;

    public ChildLayoutAction(SizedNode node, byte index) {
        super(1);
        this.index = index;
        this.node = node;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        LayoutPass layoutPass = (LayoutPass) obj;
        SizedNode node = this.node;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                LayoutPass.applyChild(layoutPass, node, 0, 0);
                return unit;
            case 1:
                LayoutPass.applyChild(layoutPass, node, 0, 0);
                return unit;
            default:
                LayoutPass.applyChild(layoutPass, node, 0, 0);
                return unit;
        }
    }
}
