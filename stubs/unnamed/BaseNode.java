/* Stand-in for Compose's Modifier.Node under another name the files use (see UiNode); node is the node
   it delegates to (itself unless set). */
package unnamed;

public abstract class BaseNode extends UiNode {
    public UiNode node = this;
}
