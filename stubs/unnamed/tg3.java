/* kotlinx.serialization's builtin helpers under an obfuscated name: N is nullable, i ListSerializer, m the empty serializer array. */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class tg3 extends SerializerUtils {
    public static final KSerializer[] m = EMPTY_SERIALIZERS;

    public static KSerializer N(KSerializer serializer) {
        return nullable(serializer);
    }

    public static KSerializer i(KSerializer element) {
        return kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(element);
    }
}
