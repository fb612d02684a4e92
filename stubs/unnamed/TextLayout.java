/* Stand-in for Compose's TextLayoutResult as the cursor anchor code reads it: line bounds, packed size,
   cursor rects, directions and line edges (nothing is laid out, so empty rects, left to right). */
package unnamed;

public class TextLayout {
    public LineBoundsProvider lineBounds = new LineBoundsProvider();
    public long sizePacked;

    public Snapshot getCursorRect(int offset) {
        return new Snapshot(0.0F, 0.0F, 0.0F, 0.0F);
    }

    public TextDirection getDirection(int offset) {
        return TextDirection.Ltr;
    }

    public float getLineLeft(int line) {
        return 0.0F;
    }

    public float getLineRight(int line) {
        return 0.0F;
    }
}
