/* Stand-in for one anchor of a draggable's anchored positions (a key and its offset). */
package unnamed;

public class SlotItem {
    public Object key;
    public float offset;
}
