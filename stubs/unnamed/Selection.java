/* Stand-in for Compose's TextFieldValue: the text, the selection and the composition ranges. */
package unnamed;

public class Selection {
    public TextHolder text = new TextHolder();
    public long range;
    public TextRange composition;

    /** The text of a field value. */
    public static class TextHolder {
        public CharSequence content = "";
    }
}
