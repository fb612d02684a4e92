/* Stand-in for a text field's label text (label(text, singleLine, modifier, composer, changed,
   defaults)): a Text node. */
package unnamed;

public abstract class LabelComposables {
    public static void label(String text, boolean singleLine, Object modifier, Composer composer, int changed, int defaults) {
        Widgets.text(text, modifier, composer);
    }
}
