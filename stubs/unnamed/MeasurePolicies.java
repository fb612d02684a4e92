/* Stand-in holder of Compose's default layout measure policy. */
package unnamed;

public abstract class MeasurePolicies {
    public static final LayoutPolicy defaultPolicy = LayoutPolicy.LAYOUT;
}
