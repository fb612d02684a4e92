/* Stand-in for something a DisposableEffect switches on while shown (setActive). */
package unnamed;

public interface ToggleTarget {
    void setActive(boolean active);
}
