/*
 * A single-method contract that computes a long delta from density, bounds, layout direction and
 * size.
 */
package unnamed;
import androidx.compose.ui.unit.LayoutDirection;

public interface DeltaCalculator {
   long computeDelta(DensityScope density, long bounds, LayoutDirection direction, long size);
}
