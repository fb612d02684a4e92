/* kotlinx.serialization's StringSerializer under an obfuscated name. */
package unnamed;

public final class kv2 extends ForwardingSerializer {
    public static final kv2 a = new kv2();
    private kv2() { super(kotlinx.serialization.internal.StringSerializer.INSTANCE); }
}
