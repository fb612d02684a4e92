/* Stand-in for Compose's FontWeight as the text restorers cast it (WeightValue is the form they build). */
package unnamed;

public class FontWeightValue {
}
