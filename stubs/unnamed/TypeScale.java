/* Stand-in for the theme's typography as read from composition locals. */
package unnamed;

public class TypeScale {
    public static final TypeScale DEFAULT = new TypeScale();
    public TextStyleSpec titleStyle = new TextStyleSpec(16f);
    public TextStyleSpec bodyStyle = new TextStyleSpec(14f);
    public TextStyleSpec bodyMedium = new TextStyleSpec(14f);
    public TextStyleSpec smallText = new TextStyleSpec(12f);
}
