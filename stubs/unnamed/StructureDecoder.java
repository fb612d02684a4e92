/*
 * The composite encoder/decoder of kotlinx.serialization under the names the generated
 * serializers call it by: wraps the real CompositeEncoder or CompositeDecoder that
 * beginStructure returns and hands each call on, under its real name and the renamed ones.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * Wraps either the CompositeEncoder or the CompositeDecoder that beginStructure returned, never
 * both, and forwards each call under its library name and its renamed aliases. In the library
 * these are two separate interfaces, but here one object carries both sides. A wrapper built on a
 * decoder therefore throws NullPointerException from the encoding methods, and one built on an
 * encoder throws it from the decoding methods. Only string, boolean, int, long, double and
 * serializable elements are forwarded. The byte, short, char and float elements,
 * decodeSequentially and decodeCollectionSize of the real interfaces are absent.
 */
public class StructureDecoder {
    private final CompositeEncoder out;
    private final CompositeDecoder in;

    public StructureDecoder(CompositeEncoder out) {
        this.out = out;
        this.in = null;
    }

    public StructureDecoder(CompositeDecoder in) {
        this.out = null;
        this.in = in;
    }

    public final void endStructure(SerialDescriptor descriptor) {
        if (out != null) out.endStructure(descriptor);
        else in.endStructure(descriptor);
    }

    public final void end(SerialDescriptor descriptor) {
        endStructure(descriptor);
    }

    // Decoding

    public final int decodeElementIndex(SerialDescriptor descriptor) {
        return in.decodeElementIndex(descriptor);
    }

    public final int nextElementIndex(SerialDescriptor descriptor) {
        return in.decodeElementIndex(descriptor);
    }

    public final String decodeStringElement(SerialDescriptor descriptor, int index) {
        return in.decodeStringElement(descriptor, index);
    }

    public final String readString(SerialDescriptor descriptor, int index) {
        return in.decodeStringElement(descriptor, index);
    }

    public final boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
        return in.decodeBooleanElement(descriptor, index);
    }

    public final boolean readBoolean(SerialDescriptor descriptor, int index) {
        return in.decodeBooleanElement(descriptor, index);
    }

    public final int decodeIntElement(SerialDescriptor descriptor, int index) {
        return in.decodeIntElement(descriptor, index);
    }

    public final long decodeLongElement(SerialDescriptor descriptor, int index) {
        return in.decodeLongElement(descriptor, index);
    }

    public final long readLong(SerialDescriptor descriptor, int index) {
        return in.decodeLongElement(descriptor, index);
    }

    public final double decodeDoubleElement(SerialDescriptor descriptor, int index) {
        return in.decodeDoubleElement(descriptor, index);
    }

    /**
     * The real CompositeDecoder gives previousValue a default of null, but here every caller must
     * pass previous itself.
     */
    @SuppressWarnings("unchecked")
    public final Object decodeSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous) {
        return in.decodeSerializableElement(descriptor, index, deserializer, previous);
    }

    public final Object readSerializable(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous) {
        return decodeSerializableElement(descriptor, index, deserializer, previous);
    }

    public final Object decodeElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous) {
        return decodeSerializableElement(descriptor, index, deserializer, previous);
    }

    @SuppressWarnings("unchecked")
    public final Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous) {
        return in.decodeNullableSerializableElement(descriptor, index, deserializer, previous);
    }

    public final Object readNullableSerializable(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous) {
        return decodeNullableSerializableElement(descriptor, index, deserializer, previous);
    }

    public final Object decodeNullableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous) {
        return decodeNullableSerializableElement(descriptor, index, deserializer, previous);
    }

    // Encoding

    public final boolean shouldEncodeElementDefault(SerialDescriptor descriptor, int index) {
        return out.shouldEncodeElementDefault(descriptor, index);
    }

    public final boolean shouldEncodeDefaults(SerialDescriptor descriptor, int index) {
        return out.shouldEncodeElementDefault(descriptor, index);
    }

    public final boolean shouldEncodeDefault(SerialDescriptor descriptor, int index) {
        return out.shouldEncodeElementDefault(descriptor, index);
    }

    public final void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
        out.encodeStringElement(descriptor, index, value);
    }

    public final void writeString(SerialDescriptor descriptor, int index, String value) {
        out.encodeStringElement(descriptor, index, value);
    }

    public final void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value) {
        out.encodeBooleanElement(descriptor, index, value);
    }

    public final void writeBoolean(SerialDescriptor descriptor, int index, boolean value) {
        out.encodeBooleanElement(descriptor, index, value);
    }

    public final void encodeIntElement(SerialDescriptor descriptor, int index, int value) {
        out.encodeIntElement(descriptor, index, value);
    }

    public final void encodeLongElement(SerialDescriptor descriptor, int index, long value) {
        out.encodeLongElement(descriptor, index, value);
    }

    public final void writeLong(SerialDescriptor descriptor, int index, long value) {
        out.encodeLongElement(descriptor, index, value);
    }

    public final void encodeDoubleElement(SerialDescriptor descriptor, int index, double value) {
        out.encodeDoubleElement(descriptor, index, value);
    }

    @SuppressWarnings("unchecked")
    public final void encodeSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        out.encodeSerializableElement(descriptor, index, serializer, value);
    }

    public final void writeSerializable(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        encodeSerializableElement(descriptor, index, serializer, value);
    }

    public final void encodeElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        encodeSerializableElement(descriptor, index, serializer, value);
    }

    @SuppressWarnings("unchecked")
    public final void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        out.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    public final void writeNullableSerializable(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    public final void encodeNullableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        encodeNullableSerializableElement(descriptor, index, serializer, value);
    }
}
