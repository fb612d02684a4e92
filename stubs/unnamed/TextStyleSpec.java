/* Stand-in for Compose's TextStyle; text is not drawn, so only the font size is kept. */
package unnamed;

public class TextStyleSpec {
    public final float fontSize;

    public TextStyleSpec(float fontSize) {
        this.fontSize = fontSize;
    }
}
