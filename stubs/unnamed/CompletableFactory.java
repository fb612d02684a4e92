/* Stand-in for rememberComposableLambda under this name: composableLambda/rememberLambda(key,
   block, composer) (see EffectKey). The class's other members belong to other roles. */
package unnamed;

public class CompletableFactory {
    public static EffectKey composableLambda(int key, Object block, Composer composer) {
        return EffectKey.remember(key, block, composer);
    }

    public static EffectKey rememberLambda(int key, Object block, Composer composer) {
        return EffectKey.remember(key, block, composer);
    }

    /** The marker a removed entry of Compose's sparse maps holds. */
    public static final Object TOMBSTONE = new Object();
}
