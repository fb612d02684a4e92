/* Stand-in name for rememberComposableLambda: rememberBlock(key, block, composer) (see EffectKey). */
package unnamed;

public abstract class ComposableBlocks {
    public static EffectKey rememberBlock(int key, Object block, Composer composer) {
        return EffectKey.remember(key, block, composer);
    }
}
