/* kotlinx.serialization's StringSerializer under the name the files use. */
package unnamed;

public final class StringValueSerializer extends ForwardingSerializer {
    public static final StringValueSerializer INSTANCE = new StringValueSerializer();
    private StringValueSerializer() { super(kotlinx.serialization.internal.StringSerializer.INSTANCE); }
}
