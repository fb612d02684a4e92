/* Stand-in for the theme's colour scheme with the muted text colour; black is Color.Black. */
package unnamed;

public class Palette extends bu {
    public static final long black = 0xFF000000L << 32;
    public static final Palette DEFAULT = new Palette();
    public long mutedText = 0xFF767676L << 32;
}
