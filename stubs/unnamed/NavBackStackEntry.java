/* Stand-in for Navigation's NavBackStackEntry: a route object on the back stack, with an id and its
   destination (e, in the one graph; ep1 is its obfuscated name), and its ViewModelStore, which the
   controller clears when the entry leaves the back stack. */
package unnamed;

public final class NavBackStackEntry extends ep1 implements SessionEntry, androidx.lifecycle.ViewModelStoreOwner {
    public final int id;
    public final Object route;
    private final androidx.lifecycle.ViewModelStore viewModels = new androidx.lifecycle.ViewModelStore();

    NavBackStackEntry(int id, Object route) { this.id = id; this.route = route; this.e = new tp1(route, tp1.GRAPH); }
    public Object getRoute() { return route; }
    /** The route object (Navigation's toRoute). */
    public Object toRoute() { return route; }
    @Override
    public androidx.lifecycle.ViewModelStore getViewModelStore() { return viewModels; }
    @Override
    public String toString() { return "NavBackStackEntry(" + id + ", " + route + ")"; }
}
