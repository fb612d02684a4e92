/* Kotlin's shared empty list under the name the files use. */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Unlike Kotlin's EmptyList, which turns deserialized copies back into its single instance, this
 * stub has no readResolve, so deserializing gives a separate empty list.
 */
public class EmptyListValue extends AbstractList implements RandomAccess, java.io.Serializable {
    public static final EmptyListValue INSTANCE = new EmptyListValue();
    public static final EmptyListValue EMPTY = INSTANCE;

    protected EmptyListValue() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
