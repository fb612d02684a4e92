/* Stand-in name (obfuscated) for the ComposeUiNode companion (see UiNode). */
package unnamed;

public abstract class lx {
    public static final Object b = UiNode.COMPANION;
}
