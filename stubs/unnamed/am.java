/* Stand-in name (obfuscated) for Compose's box measure policy (c(alignment, propagate); see
   BoxLayout). (The class's alarm members belong to another role.) */
package unnamed;

public class am {
    public static LayoutPolicy c(Object alignment, boolean propagateMinConstraints) {
        return BoxLayout.measurePolicy(alignment, propagateMinConstraints);
    }
}
