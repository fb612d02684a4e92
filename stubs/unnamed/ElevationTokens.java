/* Stand-in for Material's elevation tokens: the default level in dp. */
package unnamed;

public final class ElevationTokens {
    public static final float DEFAULT_LEVEL = 0.0F;
}
