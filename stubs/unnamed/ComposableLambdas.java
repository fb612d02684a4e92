/* Stand-in for rememberComposableLambda: remember/rememberLambda(key, block, composer) keep one
   EffectKey per call position (see EffectKey.remember). */
package unnamed;

public abstract class ComposableLambdas {
    public static EffectKey remember(int key, Object block, Composer composer) {
        return EffectKey.remember(key, block, composer);
    }

    public static EffectKey rememberLambda(int key, Object block, Composer composer) {
        return EffectKey.remember(key, block, composer);
    }
}
