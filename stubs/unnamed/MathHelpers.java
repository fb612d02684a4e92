/* Merged helpers under one obfuscated name: a Size from its sides, and kotlinx's launch (see CoreUtils). */
package unnamed;

public class MathHelpers extends CoreUtils {
    public static Size size(float width, float height) {
        return new Size(width, height);
    }
}
