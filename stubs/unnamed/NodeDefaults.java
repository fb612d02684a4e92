/* Stand-in name for the ComposeUiNode companion (see UiNode). */
package unnamed;

public abstract class NodeDefaults {
    public static final Object companion = UiNode.COMPANION;
}
