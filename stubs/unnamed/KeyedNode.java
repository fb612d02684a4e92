/* Stand-in for Compose's TraversableNode: a node found in a tree walk by its key. */
package unnamed;

public interface KeyedNode {
    Object traverseKey();
}
