/* kotlinx.serialization's DoubleSerializer under the name the files use. */
package unnamed;

public final class DoubleValueSerializer extends ForwardingSerializer {
    public static final DoubleValueSerializer INSTANCE = new DoubleValueSerializer();
    private DoubleValueSerializer() { super(kotlinx.serialization.internal.DoubleSerializer.INSTANCE); }
}
