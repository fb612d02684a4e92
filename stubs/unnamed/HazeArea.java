/* Stand-in for one area a blur draws behind: whether it is a child area, its window position (packed) and
   its content layer. */
package unnamed;

public class HazeArea {
    public boolean isChild;
    public final MutableState2 position = new MutableState2(OptionalWrapper.UNSPECIFIED);
    public final MutableState2 layer = new MutableState2(null);

    public long positionOnScreen() {
        return (Long) position.getValue();
    }

    public ContentLayer contentLayer() {
        return (ContentLayer) layer.getValue();
    }
}
