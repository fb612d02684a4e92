/*
 * Stand-in for Material 3's Typography: the fifteen base styles followed by their fifteen
 * emphasized variants, as NavEntryFactory builds it; the stand-in theme reads the base ones.
 */
package unnamed;

public final class NavEntryValue extends TypeScale {
    public final TextStyleSpec[] styles;

    public NavEntryValue(TextStyleSpec... styles) {
        this.styles = styles;
        this.titleStyle = styles[7];
        this.bodyStyle = styles[9];
        this.bodyMedium = styles[10];
        this.smallText = styles[11];
    }
}
