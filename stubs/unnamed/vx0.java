/* Stand-in name (obfuscated) for Compose's Icon: a(...) is IconComposables.icon. */
package unnamed;

public abstract class vx0 {
    public static void a(Object image, String contentDescription, Object modifier, long tint, Composer composer,
            int changed, int defaults) {
        Widgets.icon(image, contentDescription, modifier, composer);
    }
}
