/* The data-class hashCode/toString helpers under an obfuscated name (d, g, h): see DataClassHelpers. */
package unnamed;

public final class cz2 extends DataClassHelpers {
    public static int d(int result, int factor, String value) {
        return combine(result, factor, value);
    }

    public static int g(Object value, int result, int factor) {
        return hashStep(value, result, factor);
    }

    public static String h(Object... parts) {
        return concat(parts);
    }
}
