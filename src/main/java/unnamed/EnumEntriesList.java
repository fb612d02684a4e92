/*
 * Read-only list over an array of enum constants that relies on each constant sitting at its
 * ordinal index. contains, indexOf and lastIndexOf do not scan. They look up the slot at the
 * value's ordinal and compare by identity, so each lookup takes constant time.
 */
package unnamed;

import java.io.Serializable;
import java.util.RandomAccess;

public final class EnumEntriesList extends BaseList implements EntriesView, RandomAccess, Serializable {

    public Enum[] entries;

    @Override
    public final int getSize() {
        return entries.length;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum value = (Enum) obj;
        Enum[] values = entries;
        int ordinal = value.ordinal();
        // The bounds check rejects a constant of another enum whose ordinal lies past the array;
        // one within range still fails the identity test because a different constant sits in that
        // slot.
        return (ordinal >= 0 && ordinal < values.length ? values[ordinal] : null) == value;
    }

    @Override
    public final Object get(int i) {
        Enum[] values = entries;
        int length = values.length;
        if (i >= 0 && i < length) {
            return values[i];
        }
        // An out-of-range index reports both the index and the size; the null return is reached
        // only if the fail call returns.
        Checks.fail(MiscUtils.indexMessage(i, length, "index: ", ", size: "));
        return null;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum value = (Enum) obj;
        Enum[] values = entries;
        int ordinal = value.ordinal();
        if ((ordinal >= 0 && ordinal < values.length ? values[ordinal] : null) == value) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum value = (Enum) obj;
        Enum[] values = entries;
        int ordinal = value.ordinal();
        // Each constant is held only at its ordinal, so the last index equals the first and this
        // matches indexOf.
        if ((ordinal >= 0 && ordinal < values.length ? values[ordinal] : null) == value) {
            return ordinal;
        }
        return -1;
    }

    public EnumEntriesList() {
        super(0);
    }
}
