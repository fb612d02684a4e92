/* Stand-in holder of Compose's Color.Black (packed). */
package unnamed;

public abstract class ColorConstants {
    public static final long BLACK = Palette.black;
}
