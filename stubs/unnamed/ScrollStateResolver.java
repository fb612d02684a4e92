/* Stand-in for Compose's rememberScrollState-like lookup: resolve(token, composer) gives a
   remembered ScrollState. */
package unnamed;

public abstract class ScrollStateResolver {
    public static ScrollState resolve(Object token, Composer composer) {
        Object kept = composer.rememberedValue();
        if (!(kept instanceof ScrollState)) {
            kept = new ScrollState();
            composer.updateRememberedValue(kept);
        }
        return (ScrollState) kept;
    }
}
