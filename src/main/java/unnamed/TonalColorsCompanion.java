/* Companion of TonalColors: the app's light and dark tonal palettes (packed colours, ARGB in the
   high 32 bits). */
package unnamed;

public final class TonalColorsCompanion {
    public final TonalColors light = new TonalColors(c(0xFFFBFBFB), c(0xFFFFFFFF), c(0xFFF2F2F2), c(0xFFE8E8E8),
            c(0xFF1A5FB4), c(0xFFFFFFFF), c(0xFFD6E4F7), c(0xFF0B2A50), c(0xFFB45F1A), c(0xFF1C1C1C), c(0xFF5E5E5E));
    public final TonalColors dark = new TonalColors(c(0xFF121212), c(0xFF1C1C1C), c(0xFF262626), c(0xFF303030),
            c(0xFF8AB4F8), c(0xFF0B2A50), c(0xFF1F3A5F), c(0xFFD6E4F7), c(0xFFF8B48A), c(0xFFEDEDED), c(0xFFA0A0A0));

    private static long c(int argb) {
        return ((long) argb & 0xFFFFFFFFL) << 32;
    }
}
