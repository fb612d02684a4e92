/* Stand-in for Compose's TextButton(onClick, modifier, enabled, shape, colors, border, content,
   composer, changed, defaults): a defaulted enabled (defaults bit 4) is true. */
package unnamed;

public abstract class ButtonComposables {
    public static void textButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object border, Object content, Composer composer, int changed, int defaults) {
        Widgets.buttonNode("TextButton", onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }
}
