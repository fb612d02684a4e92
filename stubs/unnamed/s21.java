/*
 * The composite encoder under its obfuscated name and members (k0, X, V, W, Z; see StructureDecoder),
 * merged, as the files use it, with the null-safe equality check (D) and the app-string lookup (l0).
 */
package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class s21 extends StructureDecoder {
    public s21(CompositeEncoder out) {
        super(out);
    }

    public static boolean D(Object a, Object b) {
        return ComposeHelpers.areEqual(a, b);
    }

    public static String l0(int resId, Object... args) {
        return AppHolder.string(resId, args);
    }

    public boolean k0(SerialDescriptor descriptor, int index) {
        return shouldEncodeElementDefault(descriptor, index);
    }

    public void X(SerialDescriptor descriptor, int index, String value) {
        encodeStringElement(descriptor, index, value);
    }

    public void V(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    public void W(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        encodeSerializableElement(descriptor, index, serializer, value);
    }

    public void Z(SerialDescriptor descriptor) {
        endStructure(descriptor);
    }
}
