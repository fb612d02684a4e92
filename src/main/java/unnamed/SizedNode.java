/*
 * Keeps an x/y offset and per-axis limits, each packed into one long, and keeps the clamped
 * position and half the clamping correction in step with them. setOffset and setLimits call
 * recomputeTargets only when the value really changes. clampedX and clampedY stay 0 until the
 * first such change. Subclasses supply animateTo.
 */
package unnamed;

public abstract class SizedNode {
   /**
    * x sits in the high 32 bits and y in the low 32 bits, as the getters unpack them.
    */
   public long packedOffset = 0L;
   public long packedLimits = SizedNodeDefaults.DEFAULT_LIMITS;
   public int clampedX;
   public int clampedY;
   public long halfDelta = 0L;

   public int getOffsetY() {
      return (int)(this.packedOffset & 0xffffffffL);
   }

   public int getOffsetX() {
      return (int)(this.packedOffset >> 32);
   }

   // Clamps the packed offset into the limits and stores half of the clamping difference, packed the same way.
   public final void recomputeTargets() {
      this.clampedX = MathUtils.clamp((int)(this.packedOffset >> 32), PackedLimitUtils.getHighMin(this.packedLimits), PackedLimitUtils.getHighMax(this.packedLimits));
      this.clampedY = MathUtils.clamp((int)(this.packedOffset & 0xffffffffL), PackedLimitUtils.getLowMin(this.packedLimits), PackedLimitUtils.getLowMax(this.packedLimits));
      // Example: x 50 clamped to a maximum of 40 gives a difference of -10 and a half of -5.
      // Division truncates toward zero, so -7 becomes -3. The low half is masked so that a
      // negative y cannot overwrite the high bits.
      this.halfDelta = ((long)((this.clampedX - (int)(this.packedOffset >> 32)) / 2) << 32) | ((long)((this.clampedY - (int)(this.packedOffset & 0xffffffffL)) / 2) & 0xffffffffL);
   }

   public Object getNodeData() {
      return null;
   }

   public final void setOffset(long value) {
      if (!PackedOffsetUtils.isEqualTo(this.packedOffset, value)) {
         this.packedOffset = value;
         this.recomputeTargets();
      }
   }

   public final void setLimits(long value) {
      if (!PackedLimitUtils.isEqualTo(this.packedLimits, value)) {
         this.packedLimits = value;
         this.recomputeTargets();
      }
   }

   public abstract void animateTo(long offset, float depth, UnaryFunction block);
}
