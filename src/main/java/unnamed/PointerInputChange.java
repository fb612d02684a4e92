/*
 * Snapshot of one pointer's current and previous state, plus mutable consumption flags.
 * Consumption is held locally in downChange and positionChange until consumedDelegate is set.
 * After that, consume and isConsumed both follow the delegate chain to its last change. The second
 * constructor chains to the first with consumption cleared, then attaches historical samples and
 * the original event position, which getHistorical and toString read back.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PointerInputChange {
    public final long id;

    public final long uptimeMillis;

    public final long position;

    public final boolean pressed;

    public final float pressure;

    public final long previousUptimeMillis;

    public final long previousPosition;

    public final boolean previousPressed;

    public final byte type;

    public final long scrollDelta;

    public final float scaleFactor;

    public final long panOffset;

    /**
     * Both flags start equal to isInitiallyConsumed and consume sets both together; isConsumed
     * counts either one as consumed.
     */
    public boolean downChange;
    public boolean positionChange;
    /**
     * Null unless set by the second constructor or a caller; getHistorical maps null to an empty
     * list.
     */
    public ArrayList historical;
    public long originalEventPosition;
    /**
     * When non-null, consumption is read and written on the delegate, and this object's own flags
     * are ignored.
     */
    public PointerInputChange consumedDelegate;

    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, boolean isInitiallyConsumed, int type, long scrollDelta, float scaleFactor, long panOffset) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        // The int type is narrowed to a byte, so only its low 8 bits are kept; for example, 257
        // becomes 1.
        this.type = (byte) type;
        this.scrollDelta = scrollDelta;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        this.originalEventPosition = 0L;
        this.downChange = isInitiallyConsumed;
        this.positionChange = isInitiallyConsumed;
    }

    public final void consume() {
        PointerInputChange delegate = this.consumedDelegate;
        if (delegate == null) {
            this.downChange = true;
            this.positionChange = true;
        } else if (delegate != null) {
            // Forwarding recurses until it reaches a change with no delegate, and that change gets
            // both flags set.
            delegate.consume();
        }
    }

    public final List getHistorical() {
        ArrayList list = this.historical;
        // Returns the shared empty list instead of null, so callers can iterate without a check.
        return list == null ? EmptyListValue.INSTANCE : list;
    }

    public final boolean isConsumed() {
        PointerInputChange delegate = this.consumedDelegate;
        if (delegate != null) {
            return delegate.isConsumed();
        }
        return this.downChange || this.positionChange;
    }

    @Override
    public final String toString() {
        String idText = PointerIds.format(this.id);
        String positionText = OptionalWrapper.format(this.position);
        String previousPositionText = OptionalWrapper.format(this.previousPosition);
        // The reported consumption follows the delegate chain, not just this object's flags.
        boolean consumed = isConsumed();
        byte pointerType = this.type;
        String typeText = PointerTypes.format(pointerType);
        return "PointerInputChange(id=" + idText + ", uptimeMillis=" + this.uptimeMillis + ", position=" + positionText + ", pressed=" + this.pressed + ", pressure=" + this.pressure + ", previousUptimeMillis=" + this.previousUptimeMillis + ", previousPosition=" + previousPositionText + ", previousPressed=" + this.previousPressed + ", isConsumed=" + consumed + ", type=" + typeText + ", historical=" + getHistorical() + ", scrollDelta=" + OptionalWrapper.format(this.scrollDelta) + ", scaleFactor=" + this.scaleFactor + ", panOffset=" + OptionalWrapper.format(this.panOffset) + ")";
    }

    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, int type, ArrayList historical, long scrollDelta, float scaleFactor, long panOffset, long originalEventPosition) {
        // Passes false for isInitiallyConsumed, so changes built this way always start unconsumed.
        this(id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition, previousPressed, false, type, scrollDelta, scaleFactor, panOffset);
        this.historical = historical;
        this.originalEventPosition = originalEventPosition;
    }
}
