/* Stand-in for Compose's DelegatableNode: a modifier node handed out by a NodeCreator. */
package unnamed;

public interface NodeHandle {
}
