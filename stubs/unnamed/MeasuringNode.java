/* Stand-in for Compose's LayoutModifierNode as the files name it (never run: no layout). */
package unnamed;

public interface MeasuringNode {
    boolean getShouldRemeasure();

    MeasureOutcome measure(MeasureContext context, MeasurableItem measurable, long constraints);
}
