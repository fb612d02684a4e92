/* The default touch bounds expansion of a node. */
package unnamed;

public final class TouchBounds {
    public static final BoundsSpec DEFAULT = new BoundsSpec();
}
