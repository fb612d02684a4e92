/* Stand-in for the theme's colour scheme as read from composition locals; colours are packed
   Compose colours (ARGB in the high 32 bits) and are never drawn. */
package unnamed;

public class ColorPalette {
    public long containerColor = 0xFFF3F3F3L << 32;
    public long accentTextColor = 0xFF1A5FB4L << 32;
    public long secondaryTextColor = 0xFF5E5E5EL << 32;
    public long captionColor = 0xFF5E5E5EL << 32;
    public long outlineColor = 0xFF767676L << 32;
    public long activeColor = 0xFF1A5FB4L << 32;
    public long inactiveColor = 0xFF9A9A9AL << 32;
}
