/* Stand-in name for the colour-scheme CompositionLocal (see PaletteLocals). */
package unnamed;

public abstract class ColorLocals {
    public static final CompositionLocal LOCAL = PaletteLocals.PALETTE;
}
