/*
 * kotlinx.serialization's collection serializers, one class picked by the kind byte as the files
 * construct it: 0 a list (ArrayList), 1 a set (HashSet), 2 an ordered set (LinkedHashSet).
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public class CollectionSerializer extends ForwardingSerializer {
    public CollectionSerializer(KSerializer element, byte kind) {
        super(kind == 0 ? BuiltinSerializersKt.ListSerializer(element) : BuiltinSerializersKt.SetSerializer(element));
    }
}
