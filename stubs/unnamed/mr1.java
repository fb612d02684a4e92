/* The generated serializers' unknown-element error under an obfuscated name (b): see SerializationErrors. */
package unnamed;

public final class mr1 extends SerializationErrors {
    public static void b(int index) {
        throwUnknownField(index);
    }
}
