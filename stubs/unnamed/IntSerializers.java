/* Holder of kotlinx.serialization's IntSerializer under the name the files use. */
package unnamed;

public final class IntSerializers {
    public static final IntCodec INT = IntCodec.INSTANCE;

    private IntSerializers() {
    }
}
