/*
 * Holds a singleton and a tf3 table created once in the static initializer after ArraysKt.asList receives
 * powers of two from 1 to 128.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlin.collections.ArraysKt;

public final class ShiftTables {
    public static final ShiftTables instance = new ShiftTables();
    public static final tf3 table;

    static {
        tf3 created = new tf3();
        ArraysKt.asList(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
        VarHandle.storeStoreFence();
        table = created;
    }
}
