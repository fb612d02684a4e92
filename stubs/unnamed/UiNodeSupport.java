/* Stand-in name for the ComposeUiNode companion (see UiNode). */
package unnamed;

public abstract class UiNodeSupport {
    public static final Object COMPANION = UiNode.COMPANION;
}
