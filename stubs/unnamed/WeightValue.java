/* Stand-in for Compose's FontWeight as a restored text value: a weight from 1 to 1000. */
package unnamed;

public class WeightValue extends FontWeightValue {
    public final int weight;

    public WeightValue(int weight) {
        this.weight = weight;
    }
}
