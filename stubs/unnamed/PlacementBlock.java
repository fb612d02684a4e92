/* Stand-in for the placement lambda a layout node hands to layout(): places target (no layout is run,
   so it only records the placement). */
package unnamed;

public final class PlacementBlock implements Effect {
    public final byte kind;
    public Object owner;
    public SizedNode target;

    public PlacementBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        LayoutPass.applyChild((LayoutPass) scope, target, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
