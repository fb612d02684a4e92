/* Stand-in for Compose's RememberObserverHolder: a remembered value that wants callbacks. */
package unnamed;

public class RememberedHook {
    public Object wrapped;
}
