/* Stand-in for Kotlin's number unboxing (toLong) under this name. (The class's geometry members
   belong to another role.) */
package unnamed;

public class NumberConverter {
    public static long toLong(Object value) {
        return value == null ? 0L : ((Number) value).longValue();
    }
}
