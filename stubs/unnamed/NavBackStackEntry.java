/* Stand-in for Navigation's NavBackStackEntry: a route object on the back stack, with an id and its
   destination (e, in the one graph; ep1 is its obfuscated name). */
package unnamed;

public final class NavBackStackEntry extends ep1 implements SessionEntry {
    public final int id;
    public final Object route;

    NavBackStackEntry(int id, Object route) { this.id = id; this.route = route; this.e = new tp1(route, tp1.GRAPH); }
    public Object getRoute() { return route; }
    /** The route object (Navigation's toRoute). */
    public Object toRoute() { return route; }
    @Override
    public String toString() { return "NavBackStackEntry(" + id + ", " + route + ")"; }
}
