/* The traversal keys of the nodes the files look for. */
package unnamed;

public final class TraversalKey {
    public static final Object Source = "haze.source";
}
