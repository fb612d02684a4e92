/* Stand-in name (obfuscated) for Compose's Surface: a(...) is Surfaces.surface. */
package unnamed;

public abstract class uw2 {
    public static void a(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, Composer composer, int changed, int defaults) {
        Widgets.surface(modifier, content, composer);
    }
}
