/* Stand-in for Material's SheetState: the value it rests at and its anchors (the value each anchor
   stands for, by position); moves land at once (decision 3). */
package unnamed;

import java.util.EnumMap;
import java.util.Map;

public class DrawerSheetState {
    public final MutableState2 currentValue = new MutableState2(DrawerSheetValue.Hidden);
    public final Draggable draggableState = new Draggable();

    public DrawerSheetValue getCurrentValue() {
        return (DrawerSheetValue) currentValue.getValue();
    }

    public void moveTo(DrawerSheetValue value) {
        currentValue.setValue(value);
    }

    /** The anchored-draggable state of the sheet. */
    public static class Draggable {
        public final Anchors anchors = new Anchors();

        public Anchors getAnchors() {
            return anchors;
        }
    }

    /** The sheet's anchors: the offset of each value it can rest at. */
    public static class Anchors {
        public final Map<DrawerSheetValue, Float> positions = new EnumMap<>(DrawerSheetValue.class);
    }
}
