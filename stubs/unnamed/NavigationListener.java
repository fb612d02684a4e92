/* Stand-in for Compose's DrawModifierNode: a node that draws around its content (never run:
   nothing is drawn). Implementers override the form they use. */
package unnamed;

public interface NavigationListener {
    default void onEvent(Event scope) {
        scope.handle();
    }

    default void draw(DrawContentScope scope) {
    }
}
