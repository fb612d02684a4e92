/* kotlinx.serialization's IntSerializer under the name the files use. */
package unnamed;

public final class IntValueSerializer extends ForwardingSerializer {
    public static final IntValueSerializer INSTANCE = new IntValueSerializer();
    private IntValueSerializer() { super(kotlinx.serialization.internal.IntSerializer.INSTANCE); }
}
