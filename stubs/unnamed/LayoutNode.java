/* Stand-in for a Compose runtime change-list operation as the files name it: int, object and
   extra argument counts, with the bind/write steps its subclasses override (never run: the stand-in
   composer keeps no change list). */
package unnamed;

public abstract class LayoutNode {
    public final int ints;
    public final int objects;
    public final int extras;

    protected LayoutNode(int ints, int objects, int extras) {
        this.ints = ints;
        this.objects = objects;
        this.extras = extras;
    }

    public void bind(OperationArgs args, Writer writer, RequestState state, ContextHolder context, ExtraState extra) {
    }

    public void write(OperationArgs args, Writer writer, SlotTableWriter slots, RememberTracker tracker, OperationContext context) {
    }
}
