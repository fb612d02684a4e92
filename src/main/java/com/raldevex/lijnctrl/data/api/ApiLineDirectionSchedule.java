/*
 * Holds two lists, trips and diversions, and converts them to and from a kotlinx.serialization
 * structure. The list serializers live in the outer class's static lazySerializers array.
 * serialize, deserialize and childSerializers fetch them by index, so all three share the same two
 * instances. Both elements are optional: encoding omits a list equal to EmptyListValue.INSTANCE
 * unless the encoder asks for defaults. Decoding substitutes that empty list for any element not
 * present, so neither field is null after decoding.
 */
package com.raldevex.lijnctrl.data.api;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DecodeErrors;
import unnamed.EmptyListValue;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializable;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.Lazy;
import unnamed.LazyThreadSafety;
import unnamed.LazyUtils;
import unnamed.SerializerMarker;
import unnamed.SerializerProvider;
import unnamed.SerializerUtils;
import unnamed.StructureDecoder;

@GeneratedSerializable
public final class ApiLineDirectionSchedule {
    public static final Companion Companion = new Companion();

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;

        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerUtils.EMPTY_SERIALIZERS;
        }

        public final void serialize(Encoder encoder, ApiLineDirectionSchedule obj) {
            SerialDescriptor serialDesc = descriptor;
            StructureDecoder output = new StructureDecoder(encoder.beginStructure(serialDesc));
            // The default for trips is EmptyListValue.INSTANCE; a list equal to it is skipped
            // unless defaults are requested.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || !CompositeEncoder.equalsNullSafe(obj.trips, EmptyListValue.INSTANCE)) {
                // lazySerializers[0] serves trips, and its first getValue call creates the
                // serializer.
                output.encodeSerializableElement(serialDesc, 0, (KSerializer) lazySerializers[0].getValue(), obj.trips);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 1) || !CompositeEncoder.equalsNullSafe(obj.diversions, EmptyListValue.INSTANCE)) {
                output.encodeSerializableElement(serialDesc, 1, (KSerializer) lazySerializers[1].getValue(), obj.diversions);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ApiLineDirectionSchedule) obj);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Forces both lazy serializers, in index order: 0 for trips, 1 for diversions.
            return new KSerializer[]{(KSerializer) ApiLineDirectionSchedule.lazySerializers[0].getValue(), (KSerializer) ApiLineDirectionSchedule.lazySerializers[1].getValue()};
        }

        @Override
        public final ApiLineDirectionSchedule deserialize(Decoder decoder) {
            // Both stay null only until the flag tests below replace any unseen list with the
            // empty default.
            List diversions = null;
            List trips = null;

            SerialDescriptor descriptor = $serializer.descriptor;

            CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean eof = false;
            int property = 0;

            while (!eof) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        eof = true;
                        break;

                    case 0:
                        // The value read so far is passed in; it is null unless ritDoorkomsten
                        // appeared earlier in the same structure.
                        trips = (List) composite.decodeSerializableElement(descriptor, 0, (KSerializer) ApiLineDirectionSchedule.lazySerializers[0].getValue(), trips);
                        property |= 1;
                        break;

                    case 1:
                        diversions = (List) composite.decodeSerializableElement(descriptor, 1, (KSerializer) ApiLineDirectionSchedule.lazySerializers[1].getValue(), diversions);
                        property |= 2;
                        break;

                    default:
                        DecodeErrors.unknownIndex(index);
                        return null;
                }
            }

            composite.endStructure(descriptor);

            ApiLineDirectionSchedule result = new ApiLineDirectionSchedule();

            // Manually fill the properties from their associated flag
            if ((property & 1) == 1) {
                result.trips = trips;
            } else {
                result.trips = EmptyListValue.INSTANCE;
            }

            if ((property & 2) == 2) {
                result.diversions = diversions;
            } else {
                result.diversions = EmptyListValue.INSTANCE;
            }

            // Keeps both list stores ahead of any later store that publishes result to another
            // thread.
            VarHandle.storeStoreFence();

            return result;
        }

        static {
            GeneratedDescriptor serialDesc = new GeneratedDescriptor("com.raldevex.lijnctrl.data.api.ApiLineDirectionSchedule", INSTANCE, 2);
            // Both elements are flagged true and may be absent, which matches deserialize, where
            // no element is required.
            serialDesc.addElement("ritDoorkomsten", true);
            serialDesc.addElement("omleidingen", true);
            descriptor = serialDesc;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof ApiLineDirectionSchedule)) {
            return false;
        }
        ApiLineDirectionSchedule that = (ApiLineDirectionSchedule) p0;
        if (!CompositeEncoder.equalsNullSafe(this.trips, that.trips)) {
            return false;
        }
        if (!CompositeEncoder.equalsNullSafe(this.diversions, that.diversions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // No null checks here: deserialize always sets both lists, falling back to the empty list.
        return (this.trips.hashCode() * 31) + this.diversions.hashCode();
    }

    @Override
    public final String toString() {
        List trips = this.trips;
        List diversions = this.diversions;
        return "ApiLineDirectionSchedule(trips=" + trips + ", diversions=" + diversions + ")";
    }

    /**
     * Raw List; the element type is decided by the serializer at lazySerializers[0].
     */
    public List trips;

    public List diversions;

    /**
     * Index 0 serves trips and index 1 serves diversions; every method of $serializer reads the
     * entries from this array.
     */
    public static final Lazy[] lazySerializers;

    static {
        // Each entry defers creating its serializer until its first getValue call, using
        // PUBLICATION thread safety; the two entries differ only in the byte passed to
        // SerializerProvider.
        lazySerializers = new Lazy[]{LazyUtils.lazy(LazyThreadSafety.PUBLICATION, new SerializerProvider((byte) 24)), LazyUtils.lazy(LazyThreadSafety.PUBLICATION, new SerializerProvider((byte) 25))};
    }

    /** The serializer as Kotlin code asks for it (ApiLineDirectionSchedule.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<ApiLineDirectionSchedule> serializer() {
        return (kotlinx.serialization.KSerializer<ApiLineDirectionSchedule>) (kotlinx.serialization.KSerializer<?>) Companion.serializer();
    }
}
