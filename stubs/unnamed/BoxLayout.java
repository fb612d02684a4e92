/* Stand-in for Compose's box measure policy (maybeCachedBoxMeasurePolicy(alignment, propagate)). */
package unnamed;

public abstract class BoxLayout {
    public static LayoutPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return LayoutPolicy.BOX;
    }
}
