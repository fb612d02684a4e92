/* Stand-in holder of ComposeUiNode's setters and the start alignment under these names. */
package unnamed;

public abstract class LayoutRefs {
    public static final KeySetter setPolicy = NodeSetters.setMeasurePolicy;
    public static final KeySetter setLocals = NodeSetters.setLocalMap;
    public static final KeySetter setKeyHash = NodeSetters.setCompositeKeyHash;
    public static final KeySetter setModifier = NodeSetters.setModifier;
    public static final VerticalAlign startAlignment = VerticalAlign.START;
}
