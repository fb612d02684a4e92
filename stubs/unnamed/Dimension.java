/* A Dp value under another name the files use (see DimensionValue). */
package unnamed;

public class Dimension extends DimensionValue {
    public Dimension(float value) {
        super(value);
    }
}
