/*
 * kotlinx.serialization's builtin helpers under the names the generated serializers use: the
 * nullable wrapper of a serializer and the shared empty serializer array.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public class SerializerUtils {
    public static final KSerializer[] EMPTY_SERIALIZERS = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    public static final KSerializer[] EMPTY = EMPTY_SERIALIZERS;
    public static final KSerializer[] EMPTY_TYPE_PARAMS = EMPTY_SERIALIZERS;
    public static final KSerializer[] NO_SERIALIZERS = EMPTY_SERIALIZERS;
    public static final KSerializer[] ARRAY = EMPTY_SERIALIZERS;
    public static final KSerializer[] EMPTY_SERIALIZER_ARRAY = EMPTY_SERIALIZERS;

    protected SerializerUtils() {
    }

    @SuppressWarnings("unchecked")
    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
