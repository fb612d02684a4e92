/* Stand-in for Compose's Text(text, modifier, color, fontSize, fontStyle, letterSpacing, ...,
   style, composer, changed, changed1, defaults) as called with 18 arguments: adds a Text node.
   LineBadgeText, Texts and TextViews are other names; TextComposable.draw and g23.b too. */
package unnamed;

public class TextComposables {
    public static void text(String text, Object modifier, long color, long fontSize, Object fontStyle, long letterSpacing,
            Object fontFamily, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        Widgets.text(text, modifier, composer);
    }
}
