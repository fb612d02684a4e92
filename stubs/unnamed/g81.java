/* Stand-in name (obfuscated) for the holder of Compose's node factory: V makes a TreeNode. */
package unnamed;

public abstract class g81 {
    public static final NodeConstructor V = TreeNode.CONSTRUCTOR;
}
