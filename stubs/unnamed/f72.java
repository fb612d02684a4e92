/* The data-class toString helpers under an obfuscated name (q starts, y appends, n finishes): see DataClassHelpers. */
package unnamed;

public final class f72 extends DataClassHelpers {
    public static StringBuilder q(Object... parts) {
        return newBuilder(parts);
    }

    public static StringBuilder y(StringBuilder builder, Object... parts) {
        return appendFields(builder, parts);
    }

    public static String n(StringBuilder builder, Object... parts) {
        return appendFields(builder, parts).toString();
    }
}
