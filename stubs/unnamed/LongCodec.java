/* kotlinx.serialization's LongSerializer under the name the files use. */
package unnamed;

public final class LongCodec extends ForwardingSerializer {
    public static final LongCodec INSTANCE = new LongCodec();
    private LongCodec() { super(kotlinx.serialization.internal.LongSerializer.INSTANCE); }
}
