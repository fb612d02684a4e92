/* Stand-in for Compose's SlotTable as a move source: finds an anchor's group. */
package unnamed;

public class SlotStore {
    public int indexOf(SlotAnchor anchor) {
        return anchor.location;
    }
}
