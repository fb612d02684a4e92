/* Stand-in for Compose's Modifier.Node base class and ComposeUiNode companion (COMPANION); the
   stand-in runs no modifier nodes. */
package unnamed;

public abstract class UiNode {
    public static final Object COMPANION = new Object();
}
