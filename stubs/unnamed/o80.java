/* kotlinx.serialization's Json under an obfuscated name: c_2 is the instance the Transitous requests decode with (a = decodeFromString). */
package unnamed;

public final class o80 {
    public static final JsonCodec c_2 = JsonCodec.lenient();

    private o80() {
    }
}
