/* Stand-in holder of Compose's node factories (ComposeUiNode.Constructor) for createNode. */
package unnamed;

public class NodeFactories {
    public static final NodeConstructor UI_NODE = TreeNode.CONSTRUCTOR;
    public static final NodeConstructor LAYOUT_NODE = TreeNode.CONSTRUCTOR;
}
