/* Stand-in name (obfuscated) for Compose calls: I(key, block, composer) is rememberComposableLambda
   (see EffectKey); H(modifier) a window-insets padding modifier and s(modifier, width, color, shape) a border
   (both dropped); y(context) the app's container. (The class's other
   members belong to other roles.) */
package unnamed;

public class cg0 {
    public static EffectKey I(int key, Object block, Composer composer) {
        return EffectKey.remember(key, block, composer);
    }

    /** The app's container from a context (see ContainerWiring.containerOf). */
    public static AppContainer y(android.content.Context context) {
        return ContainerWiringKt.containerOf(context);
    }

    public static UiModifier H(Object modifier) {
        return UiModifier.of(modifier);
    }

    /** Modifier.border(width, color, shape): dropped (nothing is drawn). */
    public static UiModifier s(Object modifier, float width, long color, Object shape) {
        return UiModifier.of(modifier);
    }
}
