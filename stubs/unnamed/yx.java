/* The composite decoder under its obfuscated name and members (k, g, p, t, n): see StructureDecoder. */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class yx extends StructureDecoder {
    public yx(CompositeDecoder in) {
        super(in);
    }

    public yx(CompositeEncoder out) {
        super(out);
    }

    public int k(SerialDescriptor descriptor) {
        return decodeElementIndex(descriptor);
    }

    public String g(SerialDescriptor descriptor, int index) {
        return decodeStringElement(descriptor, index);
    }

    public Object p(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous) {
        return decodeNullableSerializableElement(descriptor, index, deserializer, previous);
    }

    public Object t(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous) {
        return decodeSerializableElement(descriptor, index, deserializer, previous);
    }

    public void n(SerialDescriptor descriptor) {
        endStructure(descriptor);
    }
}
