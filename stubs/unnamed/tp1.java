/* Stand-in name (obfuscated) for Navigation's NavDestination: e holds its id (b), made from its
   route class as to0.u makes ids; parent is the graph it belongs to (null for the graph). */
package unnamed;

public final class tp1 {
    /** The one navigation graph every destination belongs to. */
    public static final tp1 GRAPH = new tp1(null, null);
    public final tp1 parent;
    public final Id e;

    public tp1(Object route, tp1 parent) {
        this.parent = parent;
        this.e = new Id(route == null ? 0 : to0.u(route.getClass().getName()));
    }

    /** The destination's id holder. */
    public static final class Id {
        public final int b;

        Id(int b) {
            this.b = b;
        }
    }
}
