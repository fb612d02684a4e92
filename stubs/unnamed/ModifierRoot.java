/* Stand-in name for Compose's Modifier and its empty companion, INSTANCE (see UiModifier). */
package unnamed;

public interface ModifierRoot {
    UiModifier INSTANCE = UiModifier.EMPTY;
}
