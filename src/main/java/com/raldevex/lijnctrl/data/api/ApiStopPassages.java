/*
 * Holds a stop number and its list of passages, and converts them to and from a serial format
 * through the nested $serializer. Both elements are optional: a missing stop number becomes null,
 * and a missing passages list becomes the shared EmptyListValue.INSTANCE. serialize omits each
 * field again when it equals that default, unless the format asks for defaults. The list element's
 * serializer comes from the class-level lazySerializers array, which childSerializers, deserialize
 * and serialize all read at index 1.
 */
package com.raldevex.lijnctrl.data.api;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializers;
import unnamed.ClassDescriptor;
import unnamed.EmptyListValue;
import unnamed.HiddenDeclaration;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.ListSerializerFactory;
import unnamed.ModelSerializer;
import unnamed.SerializableModel;
import unnamed.SerializationExceptions;
import unnamed.StringCodec;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;

@SerializableModel
public final class ApiStopPassages {
    public static final Companion Companion = new Companion();
    // only the passages list needs a lazily created serializer
    public static final LazyValue[] lazySerializers = {null, LazyFactory.lazy(LazyMode.PUBLICATION, new ListSerializerFactory((byte) 0))};
    /**
     * Element 0 is nullable and left null when absent from the input.
     */
    public String stopNumber;
    /**
     * Element 1: deserialize never leaves it null and uses the empty list when the element is
     * missing.
     */
    public List passages;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApiStopPassages)) {
            return false;
        }
        ApiStopPassages other = (ApiStopPassages) o;
        if (!StructureEncoder.areEqual(stopNumber, other.stopNumber)) {
            return false;
        }
        if (!StructureEncoder.areEqual(passages, other.passages)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String stopNumber = this.stopNumber;
        // stopNumber may be null and counts as 0, while passages is dereferenced directly because
        // deserialize always sets it. Example: a null stop gives 0 * 31 + passages.hashCode().
        int hash = (stopNumber == null ? 0 : stopNumber.hashCode()) * 31;
        return passages.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "ApiStopPassages(stop=" + stopNumber + ", passages=" + passages + ")";
    }

    @HiddenDeclaration
    public static final class $serializer implements ModelSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            ClassDescriptor classDescriptor = new ClassDescriptor("com.raldevex.lijnctrl.data.api.ApiStopPassages", INSTANCE, 2);
            // Both flags are true, so both elements are optional; their order sets index 0 for the
            // stop number and index 1 for the list.
            classDescriptor.addElement("haltenummer", true);
            classDescriptor.addElement("doorkomsten", true);
            descriptor = classDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            LazyValue[] serializers = ApiStopPassages.lazySerializers;
            // Slot 0 is a nullable string codec for the stop number. For slot 1, getValue creates
            // the lazy list serializer on first use.
            return new KSerializer[]{BuiltinSerializers.nullable(StringCodec.INSTANCE), (KSerializer) serializers[1].getValue()};
        }

        @Override
        public final ApiStopPassages deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureDecoder composite = new StructureDecoder(decoder.beginStructure(descriptor));
            LazyValue[] serializers = ApiStopPassages.lazySerializers;
            int reading = 1;
            // bit n is set once element n has been read
            int presentMask = 0;
            String stopNumber = null;
            List passages = null;
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                // Index -1 ends the loop, 1 decodes the list with the current list as previous
                // value, and 0 decodes the nullable stop number. Any other index is an unknown
                // field.
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            passages = (List) composite.decodeElement(descriptor, 1, (KSerializer) serializers[1].getValue(), passages);
                            presentMask |= 2;
                            continue;
                        }
                        SerializationExceptions.unknownField(index);
                        return null;
                    }
                    stopNumber = (String) composite.decodeNullableElement(descriptor, 0, StringCodec.INSTANCE, stopNumber);
                    presentMask |= 1;
                    continue;
                }
                reading = 0;
            }
            composite.endStructure(descriptor);
            ApiStopPassages result = new ApiStopPassages();
            // Example: input holding only the list gives presentMask 2, so stopNumber stays null
            // and passages takes the decoded list.
            if ((presentMask & 1) == 0) {
                result.stopNumber = null;
            } else {
                result.stopNumber = stopNumber;
            }
            if ((presentMask & 2) == 0) {
                // A missing list becomes the shared empty list, the same value serialize compares
                // against when deciding whether to omit it.
                result.passages = EmptyListValue.INSTANCE;
            } else {
                result.passages = passages;
            }
            // The fence orders the field stores before any later store that publishes the result.
            VarHandle.storeStoreFence();
            return result;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ApiStopPassages value) {
            List passages = value.passages;
            String stopNumber = value.stopNumber;
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureDecoder composite = new StructureDecoder(encoder.beginStructure(descriptor));
            LazyValue[] serializers = ApiStopPassages.lazySerializers;
            if (composite.shouldEncodeDefault(descriptor, 0) || stopNumber != null) {
                composite.encodeNullableElement(descriptor, 0, StringCodec.INSTANCE, stopNumber);
            }
            // The list is omitted when it equals the empty default, mirroring how deserialize
            // fills it in, unless the format asks for defaults.
            if (composite.shouldEncodeDefault(descriptor, 1) || !StructureEncoder.areEqual(passages, EmptyListValue.INSTANCE)) {
                composite.encodeElement(descriptor, 1, (KSerializer) serializers[1].getValue(), passages);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return BuiltinSerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped entry point from ModelSerializer; any other type fails the cast.
            serialize(encoder, (ApiStopPassages) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
