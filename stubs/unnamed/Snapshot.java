/* Stand-in for Compose's Rect as the files hold it under this name: left, top, right, bottom; and,
   under the same name, a state snapshot (see SnapshotUtils), whose read observer is none here. */
package unnamed;

public class Snapshot {
    public float left;
    public float top;
    public float right;
    public float bottom;

    public Snapshot(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public boolean isEmpty() {
        return left >= right || top >= bottom;
    }

    /** Its top-left corner as a packed Offset. */
    public long bounds() {
        return ComposeHelpers.packFloats(left, top);
    }

    /** The snapshot's read observer: the stand-in records reads in its states, so there is none. */
    public Effect getReadObserver() {
        return null;
    }
}
