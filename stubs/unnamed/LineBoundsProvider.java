/* Stand-in for Compose's MultiParagraph as the cursor anchor code reads it: its lines' tops and
   bottoms (equal-height lines here) and character boxes (nothing is laid out, so all zero). */
package unnamed;

public class LineBoundsProvider {
    public int lineCount;
    public float lineHeight;

    public int lineForVertical(float y) {
        return lineHeight <= 0 ? 0 : Math.max(0, Math.min(lineCount - 1, (int) (y / lineHeight)));
    }

    public float getLineTop(int line) {
        return line * lineHeight;
    }

    public float getLineBottom(int line) {
        return (line + 1) * lineHeight;
    }

    /** Fills four floats (left, top, right, bottom) per character of the packed range. */
    public void fill(long range, float[] bounds) {
    }
}
