/* kotlinx.serialization's DoubleSerializer under the name the files use. */
package unnamed;

public final class DoubleCodec extends ForwardingSerializer {
    public static final DoubleCodec INSTANCE = new DoubleCodec();
    private DoubleCodec() { super(kotlinx.serialization.internal.DoubleSerializer.INSTANCE); }
}
