/* Stand-in for Compose's TraversableNode under another name (see KeyedNode). */
package unnamed;

public interface TraversableNode extends KeyedNode {
}
