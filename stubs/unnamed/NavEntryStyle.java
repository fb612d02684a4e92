/* Stand-in for one Material text style of the theme's typography: see TextStyleSpec. */
package unnamed;

public final class NavEntryStyle extends TextStyleSpec {
    public NavEntryStyle(float fontSize) {
        super(fontSize);
    }
}
