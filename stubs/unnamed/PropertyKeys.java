/* Stand-in for Compose's SemanticsProperties keys the files set. */
package unnamed;

public final class PropertyKeys {
    public static final PropertyKey ROLE = new PropertyKey("Role");
}
