/* Stand-in holder of Compose's fillMaxSize/fillMaxWidth modifier (FILL); sizes are dropped. */
package unnamed;

public abstract class ModifierPresets {
    public static final FillModifier FILL = UiModifier.EMPTY;
}
