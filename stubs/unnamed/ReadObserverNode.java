/* Stand-in for Compose's ObserverModifierNode: told when the state reads it observes change. */
package unnamed;

public interface ReadObserverNode {
    void onObservedReadsChanged();
}
