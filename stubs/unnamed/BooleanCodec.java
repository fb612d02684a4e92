/* kotlinx.serialization's BooleanSerializer under the name the files use. */
package unnamed;

public final class BooleanCodec extends ForwardingSerializer {
    public static final BooleanCodec INSTANCE = new BooleanCodec();
    private BooleanCodec() { super(kotlinx.serialization.internal.BooleanSerializer.INSTANCE); }
}
