/* Stand-in for Compose's SlotWriter as the change operations use it: nodes and slots by group. */
package unnamed;

import java.util.HashMap;

public class Pool {
    public int currentGroup;
    private final HashMap<Long, Object> slots = new HashMap<>();

    public int anchorIndex(SlotAnchor anchor) {
        return anchor.location;
    }

    public void setNode(int group, Object node) {
        slots.put((long) group << 32 | 0xFFFFFFFFL, node);
    }

    public Object nodeAt(int group) {
        return slots.get((long) group << 32 | 0xFFFFFFFFL);
    }

    /** Stores value in the group's slot and returns what it held before. */
    public Object setSlot(int group, int slot, Object value) {
        return slots.put((long) group << 32 | (slot & 0xFFFFFFFFL), value);
    }
}
