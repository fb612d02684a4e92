/* Stand-in for Compose's Modifier.Node under another name the files use (see UiNode). */
package unnamed;

public abstract class ModifierNodeBase extends UiNode {
}
