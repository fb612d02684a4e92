/* Stand-in for Compose's RenderEffect (PlatformEffect holds the Android one). */
package unnamed;

public class EffectWrapper {
}
