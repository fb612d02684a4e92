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

    /** Confirm and dismiss labels of the settings screen's dialog (see TextContent). */
    public static final TextContent confirmLabel = TextContent.res(android.R.string.ok);
    public static final TextContent dismissLabel = TextContent.res(android.R.string.cancel);
}
