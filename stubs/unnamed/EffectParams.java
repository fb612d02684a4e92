/* The inputs of one blur render effect (also its cache key): radius, scale, size, tile mode, noise and
   tints. */
package unnamed;

import java.util.List;
import java.util.Objects;

public class EffectParams {
    public float blurRadius;
    public float scale = 1.0F;
    public long size;
    public Object tileMode;
    public float noiseFactor;
    public List tints;
    public float tintAlpha = 1.0F;

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EffectParams)) {
            return false;
        }
        EffectParams o = (EffectParams) other;
        return o.blurRadius == blurRadius && o.scale == scale && o.size == size && Objects.equals(o.tileMode, tileMode)
                && o.noiseFactor == noiseFactor && Objects.equals(o.tints, tints) && o.tintAlpha == tintAlpha;
    }

    @Override
    public int hashCode() {
        return Objects.hash(blurRadius, scale, size, tileMode, noiseFactor, tints, tintAlpha);
    }
}
