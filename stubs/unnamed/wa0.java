/* Stand-in name (obfuscated) for Compose's Density (see DensityScale): B0(px) is toDp, S(dp) roundToPx, scale the
   pixels per dp (DensityScaler is its name in the marker loop). */
package unnamed;

public interface wa0 {
    float B0(int px);

    /** Pixels per dp. */
    default float scale() {
        return 1f / B0(1);
    }

    /** roundToPx of a dp amount. */
    default int S(float dp) {
        return Math.round(dp * scale());
    }
}
