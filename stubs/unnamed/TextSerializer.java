/* kotlinx.serialization's StringSerializer under the name the files use. */
package unnamed;

public final class TextSerializer extends ForwardingSerializer {
    public static final TextSerializer INSTANCE = new TextSerializer();
    private TextSerializer() { super(kotlinx.serialization.internal.StringSerializer.INSTANCE); }
}
