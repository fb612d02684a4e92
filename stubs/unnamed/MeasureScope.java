/* Stand-in for Compose's MeasureScope; the stand-in measures nothing. */
package unnamed;

public interface MeasureScope {
}
