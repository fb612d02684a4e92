/* kotlinx.serialization's DoubleSerializer under the name the files use. */
package unnamed;

public final class DecimalSerializer extends ForwardingSerializer {
    public static final DecimalSerializer INSTANCE = new DecimalSerializer();
    private DecimalSerializer() { super(kotlinx.serialization.internal.DoubleSerializer.INSTANCE); }
}
