/* Stand-in for Compose's drawing modifiers (drawWithContent and the like); dropped. */
package unnamed;

public abstract class ModifierExtensions {
    public static UiModifier withCallback(Object modifier, Object callback) {
        return UiModifier.of(modifier);
    }
}
