/* Stand-in for a Compose runtime change-list operation: a fixed count of int and object
   arguments and an execute step against the applier and slot writer. The stand-in composer keeps
   no change list, so nothing runs these. */
package unnamed;

public abstract class ChangeOperation {
    public final int ints;
    public final int objects;

    protected ChangeOperation(int ints, int objects) {
        this.ints = ints;
        this.objects = objects;
    }

    public abstract void execute(Frame frame, Writer writer, Pool pool, Hooks hooks, Sink sink);

    public SlotAnchor anchorOf(Frame frame) {
        return null;
    }
}
