/* Stand-in for Compose's Applier: inserts, moves and removes nodes of the tree it applies to. */
package unnamed;

public interface Writer {
    void insertTopDown(int index, Object node);

    void insertBottomUp(int index, Object node);

    void down(Object node);

    void up();

    void clear();

    void move(int from, int to, int count);

    void remove(int index, int count);

    Object current();

    void apply(BinaryFunction block, Object value);
}
