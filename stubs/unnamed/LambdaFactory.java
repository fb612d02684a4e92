/* Stand-in name for rememberComposableLambda: composable(key, block, composer) (see EffectKey). */
package unnamed;

public abstract class LambdaFactory {
    public static EffectKey composable(int key, Object block, Composer composer) {
        return EffectKey.remember(key, block, composer);
    }
}
