/* kotlinx.serialization's StringSerializer under the name the files use. */
package unnamed;

public final class StringCodec extends ForwardingSerializer {
    public static final StringCodec INSTANCE = new StringCodec();
    private StringCodec() { super(kotlinx.serialization.internal.StringSerializer.INSTANCE); }
}
