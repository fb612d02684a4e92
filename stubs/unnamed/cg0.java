/* Stand-in name (obfuscated) for Compose calls: I(key, block, composer) is rememberComposableLambda
   (see EffectKey); H(modifier) a window-insets padding modifier (dropped); y(context) the app's container. (The class's other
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
}
