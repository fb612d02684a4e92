/* Stand-in name (obfuscated) for Compose's FloatingActionButton: c(onClick, modifier, shape,
   containerColor, contentColor, elevation, content, composer, changed) is a clickable FloatingActionButton
   node holding its content. */
package unnamed;

public abstract class wm0 {
    public static void c(Object onClick, Object modifier, Object shape, long containerColor, long contentColor, om0 elevation,
            Object content, Composer composer, int changed) {
        Widgets.buttonNode("FloatingActionButton", onClick, modifier, true, content, composer);
    }
}
