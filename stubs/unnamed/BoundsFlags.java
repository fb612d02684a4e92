/* Stand-in for the flags of a touch bounds expansion (relative to layout direction). */
package unnamed;

public final class BoundsFlags {
    public static final int FLAGS = 0;
}
