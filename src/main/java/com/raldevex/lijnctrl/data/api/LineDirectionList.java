/*
 * Carries one list of directions, serialized under the key "lijnrichtingen", through a one-element
 * serializer shared by every instance. The static serializers array holds a lazily built
 * serializer for that list, which is the only child serializer. Decoding fills in
 * EmptyListValue.EMPTY when the key is absent. Encoding leaves the key out when the list equals
 * that empty value and the format does not ask for defaults. The same key name is also used by the
 * list element of LineSearchResponse.
 */
package com.raldevex.lijnctrl.data.api;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeHelpers;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.DefaultValueSupplier;
import unnamed.EmptyListValue;
import unnamed.EmptySerializers;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.JsonSerializeWith;
import unnamed.LazyFactory;
import kotlin.LazyThreadSafetyMode;
import unnamed.LazyValue;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializationErrors;
import unnamed.SerializerMarker;
import unnamed.StructureDecoder;

@JsonSerializeWith
public final class LineDirectionList {
    /**
     * Slot 0 holds the serializer for directions, created through DefaultValueSupplier on the
     * first getValue call rather than when the class loads.
     */
    public static final LazyValue[] serializers = new LazyValue[]{LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, (DefaultValueSupplier)(new DefaultValueSupplier((byte)18)))};
    public List<ApiLineDirection> directions;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer) LineDirectionList.$serializer.INSTANCE;
        }
    }

    /**
     * Equality depends only on directions, compared with equalsNullSafe, so two wrappers around
     * equal lists are equal even when they are different objects.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LineDirectionList)) {
            return false;
        } else {
            LineDirectionList list = (LineDirectionList)other;
            return ComposeHelpers.equalsNullSafe(this.directions, list.directions);
        }
    }

    /**
     * Delegates to the list's own hashCode, keeping the hash in step with the list equality used
     * in equals.
     */
    public int hashCode() {
        return this.directions.hashCode();
    }

    public String toString() {
        return "LineDirectionList(directions=" + this.directions + ")";
    }

    /**
     * Stateless single instance; the static block creates it and builds the descriptor that every
     * method here reads.
     */
    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 0;

        private $serializer() {
        }

        public KSerializer[] childSerializers() {
            return (KSerializer[])(new KSerializer[]{(KSerializer)(LineDirectionList.serializers[0].getValue())});
        }

        /**
         * Loops over the indexes reported by the decoder until -1. A repeated index 0 decodes
         * again with the earlier result passed in as the previous value.
         */
        public final LineDirectionList deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            LazyValue[] elementSerializers = LineDirectionList.serializers;
            boolean reading = true;
            // Becomes 1 once element 0 has been read; if it stays 0, the fallback below applies.
            byte present = 0;
            Object directions = null;

            while(reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        // Only index 0 exists, so any other index is reported through
                        // throwUnknownField and decoding ends without an object.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }

                    directions = input.decodeSerializableElement(serialDescriptor, 0, (KSerializer)elementSerializers[0].getValue(), directions);
                    present = 1;
                } else {
                    reading = false;
                }
            }

            input.endStructure(serialDescriptor);
            LineDirectionList result = new LineDirectionList();
            if (present == 0) {
                // Absent input yields the shared empty list, never null.
                result.directions = EmptyListValue.EMPTY;
            } else {
                result.directions = (List)directions;
            }

            // The fence keeps the write to directions ahead of later stores that publish the new
            // object.
            VarHandle.storeStoreFence();
            return result;
        }

        /**
         * The element is written only when it differs from the empty default or when the encoder
         * asks for defaults. For example, an empty list without defaults produces an empty
         * structure.
         */
        public final void serialize(Encoder encoder, LineDirectionList value) {
            encoder.getClass();
            value.getClass();
            List directions = value.directions;
            SerialDescriptor serialDescriptor = descriptor;
            StructureDecoder output = new StructureDecoder(encoder.beginStructure(serialDescriptor));
            LazyValue[] elementSerializers = LineDirectionList.serializers;
            // an empty list is only written when the format asks for defaults
            if (!output.shouldEncodeElementDefault(serialDescriptor, 0) && ComposeHelpers.equalsNullSafe(directions, EmptyListValue.EMPTY)) {
                output.endStructure(serialDescriptor);
            } else {
                output.encodeSerializableElement(serialDescriptor, 0, (KSerializer)elementSerializers[0].getValue(), directions);
                output.endStructure(serialDescriptor);
            }

        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.ARRAY;
        }

        /**
         * Bridge from the untyped interface method; passing anything other than a
         * LineDirectionList throws ClassCastException at the cast.
         */
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LineDirectionList) value);
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.raldevex.lijnctrl.data.api.LineDirectionList", (GeneratedSerializer)instance, 1);
            // The true flag marks "lijnrichtingen" optional, in line with the empty-list fallback
            // in deserialize.
            generatedDescriptor.addElement("lijnrichtingen", true);
            descriptor = (SerialDescriptor)generatedDescriptor;
        }
    }

    /** The serializer as Kotlin code asks for it (LineDirectionList.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<LineDirectionList> serializer() {
        return (kotlinx.serialization.KSerializer<LineDirectionList>) (kotlinx.serialization.KSerializer<?>) Companion.serializer();
    }
}
