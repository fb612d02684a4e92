/* Stand-in for Compose's MeasureResult as the files name it. */
package unnamed;

public interface MeasureOutcome {
}
