/* Stand-in for Compose's Surface(modifier, shape, color, contentColor, tonalElevation,
   shadowElevation, border, content, composer, changed, defaults): a Surface node. SurfaceLayout
   is another name. */
package unnamed;

public abstract class Surfaces {
    public static void surface(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, Composer composer, int changed, int defaults) {
        Widgets.surface(modifier, content, composer);
    }
}
