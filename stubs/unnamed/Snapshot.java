/* Stand-in for Compose's Rect (left, top, right, bottom); bounds() packs its top-left corner as an
   Offset. */
package unnamed;

public class Snapshot {
    public float left, top, right, bottom;

    public long bounds() {
        return ComposeHelpers.packFloats(left, top);
    }
}
