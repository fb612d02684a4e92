/* kotlinx.serialization's IntSerializer under the name the files use. */
package unnamed;

public final class WholeNumberSerializer extends ForwardingSerializer {
    public static final WholeNumberSerializer INSTANCE = new WholeNumberSerializer();
    private WholeNumberSerializer() { super(kotlinx.serialization.internal.IntSerializer.INSTANCE); }
}
