/*
 * Pairs a glow color with draw padding, and builds equality, hashing and text from both fields.
 */
package unnamed;

public final class OverscrollConfiguration {
    public long glowColor;

    public PaddingSpec drawPadding;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            Class class_;
            if (other != null) {
                class_ = other.getClass();
            } else {
                class_ = null;
            }

            // Only an object of exactly this class can be equal; null has no class and so gives
            // false. The color is compared through UnsignedLongs.valuesEqual and the padding
            // through its own equals, so drawPadding must be non-null.
            if (!OverscrollConfiguration.class.equals(class_)) {
                return false;
            } else {
                other.getClass();
                OverscrollConfiguration overscrollConfiguration = (OverscrollConfiguration)other;
                int tag = ColorCodec.TAG;
                return UnsignedLongs.valuesEqual(glowColor, overscrollConfiguration.glowColor) && drawPadding.equals(overscrollConfiguration.drawPadding);
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int tag = ColorCodec.TAG;
        int drawPadding1 = 31;
        // Combines the two hashes with a multiplier of 31. For example, a glowColor of 0 hashes to
        // 0, so the result is just the padding's hash.
        return drawPadding.hashCode() + (Long.hashCode(glowColor) * drawPadding1);
    }

    @Override
    public final String toString() {
        return "OverscrollConfiguration(glowColor=" + ColorCodec.format(glowColor) + ", drawPadding=" + drawPadding + ')';
    }
}
