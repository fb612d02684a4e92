/* Stand-in for the state a source node writes for its blur readers: its window offset and size (packed,
   unspecified until placed), its graphics layer, whether it is drawing and its window. */
package unnamed;

public class GestureState {
    public final MutableState2 offsetState = new MutableState2(OffsetValue.box(OptionalWrapper.UNSPECIFIED));
    public final MutableState2 sizeState = new MutableState2(SizeValue.box(OptionalWrapper.UNSPECIFIED));
    public final MutableState2 layerState = new MutableState2(null);
    public boolean drawing;
    public Object windowId;

    public RenderLayer layer() {
        return (RenderLayer) layerState.getValue();
    }

    public long size() {
        return ((SizeValue) sizeState.getValue()).packed;
    }
}
