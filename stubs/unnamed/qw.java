/*
 * Stand-in name (obfuscated) for two-argument Compose lambdas: kinds 0-3 are ComposeUiNode's
 * setters (measure policy, locals, compound key hash, modifier; see NodeSetters), kind 27 the save
 * half of the navigation controller's saver (its back stack, which cq1 restores).
 */
package unnamed;

public final class qw implements KeySetter {
    public final byte kind;

    public qw(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object value) {
        switch (kind) {
            case 0: return NodeSetters.setMeasurePolicy.invoke(node, value);
            case 1: return NodeSetters.setLocalMap.invoke(node, value);
            case 2: return NodeSetters.setCompositeKeyHash.invoke(node, value);
            case 3: return NodeSetters.setModifier.invoke(node, value);
            case 27: return ((NavController) value).getBackStack();
            default: return null;
        }
    }
}
