/* Stand-in for Compose's Color.toArgb on a packed sRGB colour. */
package unnamed;

public final class ColorConvert {
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }
}
