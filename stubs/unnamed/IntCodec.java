/* kotlinx.serialization's IntSerializer under the name the files use. */
package unnamed;

public final class IntCodec extends ForwardingSerializer {
    public static final IntCodec INSTANCE = new IntCodec();
    private IntCodec() { super(kotlinx.serialization.internal.IntSerializer.INSTANCE); }
}
