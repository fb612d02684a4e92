/* Stand-in holder of Compose's empty Modifier, INSTANCE (see UiModifier). */
package unnamed;

public abstract class BaseModifier {
    public static final UiModifier INSTANCE = UiModifier.EMPTY;
}
