/* Stand-in for Compose's semantics keys that mark a node (a Unit-valued property). */
package unnamed;

public final class SemanticsKeys {
    public static final PropertyKey markerKey = new PropertyKey("Marker");
}
