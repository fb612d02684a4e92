/* Stand-in holder of Compose's empty Modifier companion, instance (see UiModifier). */
package unnamed;

public abstract class ComposeCompanion {
    public static final UiModifier instance = UiModifier.EMPTY;
}
