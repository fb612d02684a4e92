/* Stand-in for Compose's Modifier.padding(horizontal, vertical); paddings are dropped. */
package unnamed;

public abstract class Paddings {
    public static UiModifier symmetric(Object modifier, float horizontal, float vertical) {
        return UiModifier.of(modifier);
    }
}
