/* Stand-in for Compose's Icon(image, contentDescription, modifier, tint, composer, changed,
   defaults): adds an Icon node with the description. */
package unnamed;

public abstract class IconComposables {
    public static void icon(Object image, String contentDescription, Object modifier, long tint, Composer composer,
            int changed, int defaults) {
        Widgets.icon(image, contentDescription, modifier, composer);
    }
}
