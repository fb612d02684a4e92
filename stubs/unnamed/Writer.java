/*
 * Stand-in for Compose's node applier (androidx.compose.runtime.Applier) as the files name it: the
 * Compose stand-in applies no node changes through it, so it is only the shape callers implement.
 */
package unnamed;

public interface Writer {
    Object current();

    void down(Object node);

    void up();

    void insertTopDown(int index, Object node);

    void insertBottomUp(int index, Object node);

    void remove(int index, int count);

    void move(int from, int to, int count);

    void clear();

    void apply(BinaryFunction block, Object value);
}
