/* Stand-in for Compose's ButtonColors; colours are not drawn, so it holds nothing. */
package unnamed;

public class ButtonColorSet {
    public static final ButtonColorSet DEFAULT = new ButtonColorSet();
}
