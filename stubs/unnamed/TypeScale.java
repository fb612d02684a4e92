/* Stand-in for the theme's typography as read from composition locals (w83 is its base under the
   obfuscated name: i titleMedium, l bodyMedium). */
package unnamed;

public class TypeScale extends w83 {
    public static final TypeScale DEFAULT = new TypeScale();
    public TextStyleSpec titleStyle = new TextStyleSpec(16f);
    public TextStyleSpec bodyStyle = new TextStyleSpec(14f);
    public TextStyleSpec bodyMedium = new TextStyleSpec(14f);
    public TextStyleSpec smallText = new TextStyleSpec(12f);

    public TypeScale() {
        i = titleStyle;
        l = bodyMedium;
    }
}
