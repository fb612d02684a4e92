/* Stand-in name (obfuscated) for the holder of LocalColorScheme (see PaletteLocals). */
package unnamed;

public abstract class du {
    public static final CompositionLocal a = PaletteLocals.PALETTE;
}
