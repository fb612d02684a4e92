/* Stand-in for Compose's Color helpers as the files use them: the colour class tag and toString. */
package unnamed;

public final class ColorCodec {
    public static final int TAG = 0;

    public static String format(long color) {
        return ColorValue.describe(color);
    }
}
