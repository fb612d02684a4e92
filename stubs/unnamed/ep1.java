/* Stand-in name (obfuscated) for Navigation's NavBackStackEntry as the tab shell reads it: e is the
   entry's destination (see NavBackStackEntry, its subclass). */
package unnamed;

public abstract class ep1 {
    public tp1 e;
}
