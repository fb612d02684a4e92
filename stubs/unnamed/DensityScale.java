/* Stand-in for Compose's Density: dp to px with a fixed scale (wa0 is its obfuscated name; B0 is
   toDp of a pixel count). */
package unnamed;

public class DensityScale implements wa0 {
    public final float density;

    public DensityScale(float density) {
        this.density = density;
    }

    public float toPx(float dp) {
        return dp * density;
    }

    public int roundToPx(float dp) {
        return Math.round(toPx(dp));
    }

    @Override
    public float B0(int px) {
        return px / density;
    }
}
