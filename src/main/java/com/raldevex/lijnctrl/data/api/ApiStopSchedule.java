/*
 * Holds two lists, stops and diversions, and converts them to and from a serial format through the
 * nested $serializer. Each list has its own lazily created serializer in lazySerializers, at the
 * same index as its element in the descriptor. Decoding collects whichever elements appear and
 * replaces missing ones with the shared EmptyListValue.INSTANCE, so neither field is null after
 * deserialize. serialize omits a list equal to that empty default unless the format asks for
 * defaults.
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
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;

@SerializableModel
public final class ApiStopSchedule {
    public static final Companion Companion = new Companion();
    /**
     * Holds one lazy serializer per element, with each index matching its descriptor element. Each
     * serializer is created on its first getValue call rather than when the class loads.
     */
    public static final LazyValue[] lazySerializers;
    public List stops;
    public List diversions;

    static {
        LazyValue[] serializers = new LazyValue[2];
        LazyMode mode = LazyMode.PUBLICATION;
        // Each entry gets its own factory, and the two factories differ only in the byte passed
        // in.
        serializers[0] = LazyFactory.lazy(mode, new ListSerializerFactory((byte) 1));
        serializers[1] = LazyFactory.lazy(mode, new ListSerializerFactory((byte) 2));
        lazySerializers = serializers;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApiStopSchedule)) {
            return false;
        }
        ApiStopSchedule other = (ApiStopSchedule) o;
        if (!StructureEncoder.areEqual(stops, other.stops)) {
            return false;
        }
        if (!StructureEncoder.areEqual(diversions, other.diversions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both lists are dereferenced without a null check, which relies on deserialize always
        // setting them, to the empty list if absent. Example: stop hash s and diversion hash d
        // give s * 31 + d.
        int hash = stops.hashCode() * 31;
        return diversions.hashCode() + hash;
    }

    @Override
    public final String toString() {
        List stops = this.stops;
        List diversions = this.diversions;
        return "ApiStopSchedule(stops=" + stops + ", diversions=" + diversions + ")";
    }

    @HiddenDeclaration
    public static final class $serializer implements ModelSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            ClassDescriptor classDescriptor = new ClassDescriptor("com.raldevex.lijnctrl.data.api.ApiStopSchedule", INSTANCE, 2);
            // Both elements are optional, and their order fixes index 0 for stops and index 1 for
            // diversions.
            classDescriptor.addElement("halteDoorkomsten", true);
            classDescriptor.addElement("omleidingen", true);
            descriptor = classDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            LazyValue[] serializers = ApiStopSchedule.lazySerializers;
            // Both getValue calls create their list serializers here if they have not been created
            // yet.
            return new KSerializer[]{(KSerializer) serializers[0].getValue(), (KSerializer) serializers[1].getValue()};
        }

        @Override
        public final ApiStopSchedule deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureDecoder composite = new StructureDecoder(decoder.beginStructure(descriptor));
            LazyValue[] serializers = ApiStopSchedule.lazySerializers;
            int reading = 1;
            // bit n is set once element n has been read
            int presentMask = 0;
            List stops = null;
            List diversions = null;
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                // Index -1 ends the loop, and 0 and 1 each decode a list with the matching lazy
                // serializer and the previous value. Any other index is reported as an unknown
                // field.
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            diversions = (List) composite.decodeElement(descriptor, 1, (KSerializer) serializers[1].getValue(), diversions);
                            presentMask |= 2;
                            continue;
                        }
                        SerializationExceptions.unknownField(index);
                        return null;
                    }
                    stops = (List) composite.decodeElement(descriptor, 0, (KSerializer) serializers[0].getValue(), stops);
                    presentMask |= 1;
                    continue;
                }
                reading = 0;
            }
            composite.endStructure(descriptor);
            ApiStopSchedule result = new ApiStopSchedule();
            // Example: input holding only element 1 gives presentMask 2, so stops gets the empty
            // list and diversions the decoded one.
            EmptyListValue empty = EmptyListValue.INSTANCE;
            if ((presentMask & 1) == 0) {
                result.stops = empty;
            } else {
                result.stops = stops;
            }
            if ((presentMask & 2) == 0) {
                result.diversions = empty;
            } else {
                result.diversions = diversions;
            }
            // The fence orders the field stores before any later store that publishes the result.
            VarHandle.storeStoreFence();
            return result;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ApiStopSchedule value) {
            List diversions = value.diversions;
            List stops = value.stops;
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureDecoder composite = new StructureDecoder(encoder.beginStructure(descriptor));
            LazyValue[] serializers = ApiStopSchedule.lazySerializers;
            // The defaults flag read here governs stops, while diversions queries
            // shouldEncodeDefault on the same descriptor again.
            boolean encodeDefaults = composite.shouldEncodeDefault(descriptor, 0);
            EmptyListValue empty = EmptyListValue.INSTANCE;
            // A list equal to the empty default is left out, and deserialize turns the missing
            // element back into the empty list.
            if (encodeDefaults || !StructureEncoder.areEqual(stops, empty)) {
                composite.encodeElement(descriptor, 0, (KSerializer) serializers[0].getValue(), stops);
            }
            if (composite.shouldEncodeDefault(descriptor, 1) || !StructureEncoder.areEqual(diversions, empty)) {
                composite.encodeElement(descriptor, 1, (KSerializer) serializers[1].getValue(), diversions);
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
            serialize(encoder, (ApiStopSchedule) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /** The serializer as Kotlin code asks for it (ApiStopSchedule.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<ApiStopSchedule> serializer() {
        return (kotlinx.serialization.KSerializer<ApiStopSchedule>) (kotlinx.serialization.KSerializer<?>) Companion.serializer();
    }
}
