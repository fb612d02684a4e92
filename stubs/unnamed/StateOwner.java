/* Stand-in for Compose's StateObject: a snapshot object that hands out its first state record. */
package unnamed;

public interface StateOwner {
    StateRecord getState();
}
