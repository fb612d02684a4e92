/* Stand-in for Compose's Measurable as the files name it: measuring gives a placeable. */
package unnamed;

public interface MeasurableItem {
    SizedNode measure(long constraints);
}
