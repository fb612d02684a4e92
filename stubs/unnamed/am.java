/* Stand-in name (obfuscated) for Compose's box measure policy (c(alignment, propagate); see
   BoxLayout) and an empty Box (a). (The class's alarm members belong to another role.) */
package unnamed;

public class am {
    public static LayoutPolicy c(Object alignment, boolean propagateMinConstraints) {
        return BoxLayout.measurePolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier) without content: an empty Box node. */
    public static void a(Object modifier, Composer composer, int changed) {
        Widgets.box(modifier, null, composer);
    }
}
