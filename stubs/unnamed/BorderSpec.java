/* Stand-in for Compose's BorderStroke; borders are not drawn, so it holds nothing (DEFAULT is the
   one the screens hand around). BorderStyle is another name. */
package unnamed;

public class BorderSpec implements BorderStyle {
    public static final BorderSpec DEFAULT = new BorderSpec();
}
