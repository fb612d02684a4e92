/* Stand-in for Compose's slot-table Anchor: a group position kept across edits. */
package unnamed;

public class SlotAnchor {
    public int location;
}
