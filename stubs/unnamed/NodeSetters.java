/* Stand-in for ComposeUiNode's setters: measure policy (gives the node its kind), locals, compound
   key hash and modifier (gives click, description and tag), applied to a TreeNode. */
package unnamed;

public class NodeSetters {
    public static final KeySetter setMeasurePolicy = (n, v) -> {
        ((TreeNode) n).setMeasurePolicy(v);
        return kotlin.Unit.INSTANCE;
    };
    public static final KeySetter setLocalMap = (n, v) -> kotlin.Unit.INSTANCE;
    public static final KeySetter setCompositeKeyHash = (n, v) -> kotlin.Unit.INSTANCE;
    public static final KeySetter setModifier = (n, v) -> {
        ((TreeNode) n).setModifier(v);
        return kotlin.Unit.INSTANCE;
    };
}
