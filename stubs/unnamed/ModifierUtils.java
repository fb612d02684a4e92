/* Stand-in for Compose's Modifier companion (instance) and Modifier.then as toChain(modifier). */
package unnamed;

public abstract class ModifierUtils {
    public static final UiModifier instance = UiModifier.EMPTY;

    public static UiModifier toChain(Object modifier) {
        return UiModifier.of(modifier);
    }
}
