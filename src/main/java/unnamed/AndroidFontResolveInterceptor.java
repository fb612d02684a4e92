/*
 * Shifts font weights by a fixed adjustment before resolution. Equality and hashing use only that
 * adjustment.
 */
package unnamed;

public final class AndroidFontResolveInterceptor implements FontResolveInterceptor {
   public int weightAdjustment;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AndroidFontResolveInterceptor)) {
         return false;
      } else {
         AndroidFontResolveInterceptor that = (AndroidFontResolveInterceptor)other;
         return this.weightAdjustment == that.weightAdjustment;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.weightAdjustment);
   }

   @Override
   public final String toString() {
      return "AndroidFontResolveInterceptor(fontWeightAdjustment=" + this.weightAdjustment + ")";
   }

   @Override
   public final FontWeight intercept(FontWeight fontWeight) {
      // 0 and Integer.MAX_VALUE both leave the weight unchanged. Example: 400 + 300 gives 700, and
      // 900 + 300 = 1200 is clamped to 1000.
      return this.weightAdjustment != 0 && this.weightAdjustment != Integer.MAX_VALUE ? new FontWeight(MathUtils.clamp(fontWeight.weight + this.weightAdjustment, 1, 1000)) : fontWeight;
   }
}
