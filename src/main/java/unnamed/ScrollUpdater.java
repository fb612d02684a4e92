/*
 * Tracks the last size, offset, positions and spring parameters of a scroll, and reports whether a
 * new set differs. updateIfNewer forwards an offset and spring parameters to a node only when the
 * time stamp moves forward.
 */
package unnamed;

public final class ScrollUpdater {
   public ScrollOwner owner;
   public ScrollNode node;
   public long lastTime;
   public long lastSize;
   public long lastOffset;
   public long lastSpringParams;
   public float[] lastPositions;

   public final void updateIfNewer(ScrollNode scrollNode, long offset, long springParams, float[] physicsState, long currentTime) {
      // Subtracting before comparing stays correct across long wraparound. Long.MIN_VALUE marks a
      // node that has never been updated.
      if (currentTime - scrollNode.timestamp > 0L || scrollNode.timestamp == Long.MIN_VALUE) {
         scrollNode.timestamp = currentTime;
         scrollNode.apply(scrollNode.offset, scrollNode.size, offset, springParams, physicsState);
      }

   }

   public final boolean updateParams(long targetOffset, long newSize, float[] newPositions, int springTension, int springDamping) {
      boolean paramsChanged = false;
      if (!BoxedLong.equalsLong(newSize, this.lastSize)) {
         this.lastSize = newSize;
         paramsChanged = true;
      }

      if (!BoxedLong.equalsLong(targetOffset, this.lastOffset)) {
         this.lastOffset = targetOffset;
         paramsChanged = true;
      }

      // A non-null array always counts as a change, because its contents are not compared.
      if (newPositions != null) {
         this.lastPositions = newPositions;
         paramsChanged = true;
      }

      // Tension goes in the high 32 bits and damping in the low 32, masked so that a negative
      // damping does not spill into the high half.
      long physicsKey = ((long)springTension << 32) | (long)springDamping & 4294967295L;
      if (physicsKey != this.lastSpringParams) {
         this.lastSpringParams = physicsKey;
         paramsChanged = true;
      }

      return paramsChanged;
   }
}
