/* Stand-in for Compose's Color helpers: colorToString(packed) is Color.toString (the ARGB of the
   high 32 bits as hex), marker the class's placeholder constant. */
package unnamed;

public abstract class ColorUtils {
    public static final int marker = 0;

    public static String colorToString(long packed) {
        return String.format("Color(#%08X)", (int) (packed >>> 32));
    }
}
