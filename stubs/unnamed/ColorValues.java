/* Stand-in for the default colour Compose widgets start from (unspecified, 16). */
package unnamed;

public final class ColorValues {
    public static final long defaultColor = 16L;

    private ColorValues() {
    }
}
