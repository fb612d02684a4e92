/* kotlinx.serialization's BooleanSerializer under the name the files use. */
package unnamed;

public final class BooleanValueSerializer extends ForwardingSerializer {
    public static final BooleanValueSerializer INSTANCE = new BooleanValueSerializer();
    private BooleanValueSerializer() { super(kotlinx.serialization.internal.BooleanSerializer.INSTANCE); }
}
