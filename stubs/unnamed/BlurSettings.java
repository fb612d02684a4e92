/* Stand-in for the blur (haze) style: tint colour and tints, blur radius, noise and fallback tint; nothing is drawn. */
package unnamed;

import java.util.List;

public final class BlurSettings {
    public static final BlurSettings unspecified = new BlurSettings(ColorOps.unspecified, java.util.Collections.emptyList(), Float.NaN, Float.NaN, TintEntry.DEFAULT);
    public final long backgroundColor;
    public final List tints;
    public final float blurRadius;
    public final float noiseFactor;
    public final TintEntry fallbackTint;

    public BlurSettings(long backgroundColor, List tints, float blurRadius, float noiseFactor, TintEntry fallbackTint) {
        this.backgroundColor = backgroundColor;
        this.tints = tints;
        this.blurRadius = blurRadius;
        this.noiseFactor = noiseFactor;
        this.fallbackTint = fallbackTint;
    }
}
