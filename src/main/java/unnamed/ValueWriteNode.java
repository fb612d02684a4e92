/*
 * Moves slots in from another slot store at an anchor, with both read from the operation
 * arguments. Object 1 is the source store and object 0 is the anchor, turned into an index in that
 * store. The move always runs between beginInsert and endInsert, so the moved slots land as one
 * insert.
 */
package unnamed;

public final class ValueWriteNode extends LayoutNode {
    public static final ValueWriteNode INSTANCE = new ValueWriteNode(0, 2, 1);

    // Moves the slots of another table in at the anchor's position.
    @Override
    public final void write(OperationArgs context, Writer writer, SlotTableWriter sink, RememberTracker cursor, OperationContext limits) {
        SlotStore key = (SlotStore)context.getObject(1);
        SlotAnchor slot = (SlotAnchor)context.getObject(0);
        sink.beginInsert();
        sink.moveFrom(key, key.indexOf(slot));
        sink.endInsert();
    }

    public ValueWriteNode(int type, int slot, int cf) {
        super(type, slot, cf);
    }
}
