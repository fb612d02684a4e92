/* Stand-in for Compose's SlotWriter as the insert operations use it; it records nothing. */
package unnamed;

public class SlotTableWriter {
    public int inserting;

    public void beginInsert() {
        inserting++;
    }

    public void moveFrom(SlotStore table, int index) {
    }

    public void endInsert() {
        inserting--;
    }
}
