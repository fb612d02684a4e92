/* Stand-in name for Compose's ComposableLambda (see EffectKey). */
package unnamed;

public class ComposableBlock extends EffectKey {
    public ComposableBlock(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
