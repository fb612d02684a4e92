/* kotlinx.serialization's BooleanSerializer under the name the files use. */
package unnamed;

public final class FlagSerializer extends ForwardingSerializer {
    public static final FlagSerializer INSTANCE = new FlagSerializer();
    private FlagSerializer() { super(kotlinx.serialization.internal.BooleanSerializer.INSTANCE); }
}
