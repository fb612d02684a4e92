/* Stand-in for Compose's TraversableNode.TraverseDescendantsAction. */
package unnamed;

public enum TraverseAction {
    ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal
}
