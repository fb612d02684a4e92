/* Stand-in for Compose's LayoutCoordinates: position in the window and size, packed (no layout runs,
   so both stay zero). */
package unnamed;

public class Coordinates {
    public long windowOffset;
    public long size;

    public long localToWindow(long local) {
        return BoxedLong.add(windowOffset, local);
    }

    public long size() {
        return size;
    }
}
