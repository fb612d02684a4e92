/* Stand-in for Compose's LineHeightStyle.Alignment: where the line sits in its line height,
   a fraction from 0 (top) to 1 (bottom), or -1 for proportional. */
package unnamed;

public class LineHeightAlignment {
    public float value;

    public static void validate(float value) {
        if (!(value >= 0.0F && value <= 1.0F || value == -1.0F)) {
            throw new IllegalStateException("topRatio should be in [0..1] range or -1");
        }
    }
}
