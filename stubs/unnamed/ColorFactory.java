/* Stand-in for Compose's Color(argb): packs an ARGB colour the way Color does (argb in the high 32 bits). */
package unnamed;

public class ColorFactory {
    protected ColorFactory() {
    }

    public static long fromArgb(long argb) {
        return argb << 32;
    }
}
