/* Stand-in holder of ComposeUiNode's setters and of row/column alignments under these names. */
package unnamed;

public abstract class Layout {
    public static final KeySetter SET_MEASURE_POLICY = NodeSetters.setMeasurePolicy;
    public static final KeySetter SET_LOCALS = NodeSetters.setLocalMap;
    public static final KeySetter SET_KEY_HASH = NodeSetters.setCompositeKeyHash;
    public static final KeySetter SET_MODIFIER = NodeSetters.setModifier;
    public static final VerticalAlign ROW_CENTER = VerticalAlign.CENTER;
    public static final VerticalAlign ROW_DEFAULT = VerticalAlign.TOP;
    public static final VerticalAlign COLUMN_START = VerticalAlign.START;
}
