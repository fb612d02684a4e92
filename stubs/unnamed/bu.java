/* Stand-in name (obfuscated) for Compose's ColorScheme with the fields read under one-letter names
   (a primary, b onPrimary, c primaryContainer, h secondaryContainer, n background, o and p surface, q
   onSurface, s onSurfaceVariant); Palette is the subclass the theme provides. */
package unnamed;

public class bu extends ColorPalette {
    public long a = 0xFF1A5FB4L << 32;
    public long o = 0xFFFBFBFBL << 32;
    public long s = 0xFF5E5E5EL << 32;

    public long b = 0xFFFFFFFFL << 32;
    public long c = 0xFFD7E3FFL << 32;
    public long h = 0xFFDDE3EAL << 32;
    public long n = 0xFFFBFBFBL << 32;
    public long p = 0xFFFBFBFBL << 32;
    public long q = 0xFF1B1B1FL << 32;
}
