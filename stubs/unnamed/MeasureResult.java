/* Stand-in for Compose's MeasureResult; the stand-in measures nothing. */
package unnamed;

public interface MeasureResult {
}
