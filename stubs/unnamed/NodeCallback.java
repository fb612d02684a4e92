/* A node's read-observation block: kind 20 reads a source node's state (nothing to redraw here). */
package unnamed;

public final class NodeCallback implements Factory {
    public final byte kind;
    public Object first;

    public NodeCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object create() {
        return kotlin.Unit.INSTANCE;
    }
}
