/* Stand-in for Kotlin's IntRange as a date picker's year range: min to max, both included. */
package unnamed;

public class RangeSpec {
    public int min;
    public int max;

    public RangeSpec(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public boolean contains(int value) {
        return value >= min && value <= max;
    }
}
