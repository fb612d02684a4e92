/* Stand-in name for Compose's Surface (see Surfaces.surface); declared here for Kotlin callers. */
package unnamed;

public abstract class SurfaceLayout {
    public static void surface(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, Composer composer, int changed, int defaults) {
        Widgets.surface(modifier, content, composer);
    }
}
