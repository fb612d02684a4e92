/* Stand-in for Compose's IconButton under this name: Section(onClick, modifier, enabled, colors,
   interactionSource, content, composer, changed, defaults). */
package unnamed;

public abstract class ComposeWidgets {
    public static void Section(Object onClick, Object modifier, boolean enabled, Object colors, Object interaction,
            Object content, Composer composer, int changed, int defaults) {
        Widgets.buttonNode("IconButton", onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }
}
