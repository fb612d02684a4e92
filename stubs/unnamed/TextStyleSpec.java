/* Stand-in for Compose's TextStyle; text is not drawn, so only the font size is kept. x23
   is another name. */
package unnamed;

public class TextStyleSpec implements x23 {
    public final float fontSize;

    public TextStyleSpec(float fontSize) {
        this.fontSize = fontSize;
    }
}
