/* A Density (see DensityScale) under another name the files use. */
package unnamed;

public class DensityInfo extends DensityScale {
    public DensityInfo(float density) {
        super(density);
    }
}
