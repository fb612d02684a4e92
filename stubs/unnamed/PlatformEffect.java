/* Stand-in for Compose's AndroidRenderEffect: the Android RenderEffect it wraps. */
package unnamed;

public class PlatformEffect extends EffectWrapper {
    public Object effect;
}
