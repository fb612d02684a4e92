/* Stand-in for the blur defaults: the default style preset. */
package unnamed;

public final class BlurDefaults {
    public static final BlurPreset preset = new BlurPreset();
}
