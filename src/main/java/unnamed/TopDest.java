/*
 * Holds a route and its navigation item as a value pair whose equality, hash and text form are
 * built from both fields.
 */
package unnamed;

/**
 * A top-level destination: a route paired with its navigation item.
 */
public final class TopDest  {

    public final Object route;
    public final NavItem item;

    public TopDest(Object route, NavItem item) {
        this.route = route;
        this.item = item;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof TopDest) {
            TopDest obj = (TopDest) other;
            // Routes are compared with a null-safe helper, while items are compared with plain
            // equals, so both must match for equality.
            if (ComposeHelpers.equalsNullSafe(route, obj.route)) {
                if (item.equals(obj.item)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as route hash times 31 plus item hash, which keeps equal pairs
        // on equal hash codes.
        int result = route.hashCode();
        result = ((result * 31) + (item.hashCode()));
        return result;
    }

    @Override
    public final String toString() {
        return "TopDest(route=" + route + ", item=" + item + ")";
    }
}
