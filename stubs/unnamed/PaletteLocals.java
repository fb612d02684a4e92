/* Stand-in for the colour-scheme CompositionLocal (PALETTE, LOCAL_PALETTE: one local whose
   default is Palette.DEFAULT). ColorLocals.LOCAL is the same local. */
package unnamed;

public abstract class PaletteLocals {
    public static final CompositionLocal PALETTE = new CompositionLocal("LocalColorScheme", Palette.DEFAULT);
    public static final CompositionLocal LOCAL_PALETTE = PALETTE;
}
