/* Stand-in name (obfuscated) for Compose calls: I(key, block, composer) is rememberComposableLambda
   (see EffectKey); H(modifier) a window-insets padding modifier (dropped). (The class's other
   members belong to other roles.) */
package unnamed;

public class cg0 {
    public static EffectKey I(int key, Object block, Composer composer) {
        return EffectKey.remember(key, block, composer);
    }

    public static UiModifier H(Object modifier) {
        return UiModifier.of(modifier);
    }
}
