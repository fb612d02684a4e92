/* kotlinx.serialization's LongSerializer under the name the files use. */
package unnamed;

public final class LongValueSerializer extends ForwardingSerializer {
    public static final LongValueSerializer INSTANCE = new LongValueSerializer();
    private LongValueSerializer() { super(kotlinx.serialization.internal.LongSerializer.INSTANCE); }
}
