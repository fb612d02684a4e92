/* Stand-in for Navigation's NavBackStackEntry: a route object on the back stack, with an id. */
package unnamed;

public final class NavBackStackEntry {
    public final int id;
    public final Object route;

    NavBackStackEntry(int id, Object route) { this.id = id; this.route = route; }
    public Object getRoute() { return route; }
    /** The route object (Navigation's toRoute). */
    public Object toRoute() { return route; }
    @Override
    public String toString() { return "NavBackStackEntry(" + id + ", " + route + ")"; }
}
