/* Stand-in for the anchored-draggable offset helper: the nearest anchor offset to a value, or the
   next one in the given direction. */
package unnamed;

public final class AnchorMath {
    public static float offsetFor(SlotMeasureScope scope, boolean forward, SlotItem[] items, float value) {
        float best = value;
        float bestDistance = Float.MAX_VALUE;
        for (SlotItem item : items) {
            float distance = forward ? item.offset - value : value - item.offset;
            if (distance >= 0 && distance < bestDistance) {
                bestDistance = distance;
                best = item.offset;
            }
        }
        return best;
    }
}
