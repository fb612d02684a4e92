/*
 * Exposes the default elevation, taken once from the elevation tokens.
 */
package unnamed;

public abstract class ElevationDefaults {
    public static final float DEFAULT_ELEVATION;

    static {
        DEFAULT_ELEVATION = ElevationTokens.DEFAULT_LEVEL;
    }
}
