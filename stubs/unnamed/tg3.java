/* kotlinx.serialization's builtin helpers under an obfuscated name: N is nullable, i ListSerializer, m the empty serializer array.
   Compose calls under the same name: d is CompositionLocalProvider, Y and j0 modifiers (dropped). */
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

    /** Compose's CompositionLocalProvider(value) { content } under this name (see Providers). */
    public static void d(Object provided, Object content, Composer composer, int changed) {
        Providers.provide(provided, content, composer, changed);
    }

    /** Compose's inset and size modifiers under this name (Y, j0): dropped. */
    public static UiModifier Y(Object modifier) {
        return UiModifier.of(modifier);
    }

    public static UiModifier j0(Object modifier) {
        return UiModifier.of(modifier);
    }
}
