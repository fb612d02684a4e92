/* What a tree-walk visitor tells the walk: go on, skip the node's subtree, or stop. */
package unnamed;

public enum VisitResult {
    ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal
}
