/* Stand-in name (obfuscated) for Compose's ColorScheme with the fields read under one-letter names
   (a primary, o surface, s onSurfaceVariant); Palette is the subclass the theme provides. */
package unnamed;

public class bu extends ColorPalette {
    public long a = 0xFF1A5FB4L << 32;
    public long o = 0xFFFBFBFBL << 32;
    public long s = 0xFF5E5E5EL << 32;
}
