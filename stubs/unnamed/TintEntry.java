/* Stand-in for a blur tint: its colour (packed), blend mode, and whether it shows. */
package unnamed;

public class TintEntry {
    public static final TintEntry DEFAULT = new TintEntry(ColorOps.unspecified);
    public final long color;
    public Object blendMode;

    public TintEntry(long color) {
        this.color = color;
    }

    public boolean isVisible() {
        return color != ColorOps.unspecified && ColorOps.alpha(color) > 0.0F;
    }
}
