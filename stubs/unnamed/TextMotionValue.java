/* Stand-in for Compose's TextMotion: linearity and subpixel positioning. */
package unnamed;

public class TextMotionValue {
    public final int linearity;
    public final boolean subpixelTextPositioning;

    public TextMotionValue(int linearity, boolean subpixelTextPositioning) {
        this.linearity = linearity;
        this.subpixelTextPositioning = subpixelTextPositioning;
    }
}
