/* Stand-in holder of Compose's fillMaxWidth modifier (FILL_WIDTH); sizes are dropped. */
package unnamed;

public abstract class FillModifiers {
    public static final FillModifier FILL_WIDTH = UiModifier.EMPTY;
}
