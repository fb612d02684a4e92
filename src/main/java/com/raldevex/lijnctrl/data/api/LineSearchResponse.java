/*
 * Models a search result with a hit count and a list of directions, serialized under the keys
 * "aantalHits" and "lijnrichtingen". Its nested serializer handles element 0 with IntSerializer
 * and element 1 with a lazily built list serializer from the static serializers array. Encoding
 * omits a count of 0 and an empty list unless defaults are requested, and each element is decided
 * on its own. Decoding tracks which elements appeared in a two-bit mask and fills in 0 or
 * EmptyListValue.EMPTY for the rest.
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
import kotlinx.serialization.internal.IntSerializer;
import unnamed.JsonSerializeWith;
import unnamed.LazyFactory;
import kotlin.LazyThreadSafetyMode;
import unnamed.LazyValue;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializationErrors;
import unnamed.SerializerMarker;
import unnamed.StructureDecoder;

@JsonSerializeWith
public final class LineSearchResponse {
    /**
     * Indexed like the descriptor. Slot 0 is null because the int element uses
     * IntSerializer.INSTANCE directly, and slot 1 builds the directions serializer on first
     * getValue.
     */
    public static final LazyValue[] serializers = new LazyValue[]{null, LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, (DefaultValueSupplier)(new DefaultValueSupplier((byte)21)))};
    public int total;
    public List directions;
    public static final Companion Companion = new Companion();

    public static final class Companion {

        public final KSerializer serializer() {
            return (KSerializer) LineSearchResponse.$serializer.INSTANCE;
        }
    }

    /**
     * total is compared first, so unequal counts return false without comparing the lists.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LineSearchResponse)) {
            return false;
        } else {
            LineSearchResponse response = (LineSearchResponse)other;
            if (this.total != response.total) {
                return false;
            } else {
                return ComposeHelpers.equalsNullSafe(this.directions, response.directions);
            }
        }
    }

    /**
     * Combines the hashes as Integer hash of total times 31 plus the list hash; for example, total
     * 2 contributes 62.
     */
    public int hashCode() {
        int result = Integer.hashCode(this.total);
        return result * 31 + this.directions.hashCode();
    }

    public String toString() {
        return "LineSearchResponse(total=" + this.total + ", directions=" + this.directions + ")";
    }

    /**
     * Single stateless serializer created in the static block and returned by
     * Companion.serializer.
     */
    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final LineSearchResponse.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 0;

        private $serializer() {
        }

        /**
         * Serializers in element order: IntSerializer for total at index 0, the lazy list
         * serializer at index 1.
         */
        public KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer) IntSerializer.INSTANCE, (KSerializer) LineSearchResponse.serializers[1].getValue()};
        }

        /**
         * Each element is checked on its own. For example, total 5 with an empty list and no
         * defaults writes only "aantalHits". Total 0 with a non-empty list writes only
         * "lijnrichtingen". Total 0 with an empty list writes an empty structure.
         */
        public final void serialize(Encoder encoder, LineSearchResponse value) {
            encoder.getClass();
            value.getClass();
            List directions = value.directions;
            int total = value.total;
            SerialDescriptor serialDescriptor = descriptor;
            StructureDecoder output = new StructureDecoder(encoder.beginStructure(serialDescriptor));
            LazyValue[] elementSerializers = LineSearchResponse.serializers;
            // elements still at their default are only written when the format asks for defaults
            if (!output.shouldEncodeElementDefault(serialDescriptor, 0) && total == 0) {
                if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !ComposeHelpers.equalsNullSafe(directions, EmptyListValue.EMPTY)) {
                    output.encodeSerializableElement(serialDescriptor, 1, (KSerializer)elementSerializers[1].getValue(), directions);
                }

                output.endStructure(serialDescriptor);
            } else {
                output.encodeIntElement(serialDescriptor, 0, total);
                if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !ComposeHelpers.equalsNullSafe(directions, EmptyListValue.EMPTY)) {
                    output.encodeSerializableElement(serialDescriptor, 1, (KSerializer)elementSerializers[1].getValue(), directions);
                }

                output.endStructure(serialDescriptor);
            }

        }

        /**
         * Loops until decodeElementIndex returns -1, setting bit 1 for total and bit 2 for
         * directions as each is read. A later duplicate of an index replaces the earlier value.
         */
        public final LineSearchResponse deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            LazyValue[] elementSerializers = LineSearchResponse.serializers;
            boolean reading = true;
            // one bit per element found in the input
            byte presentMask = 0;
            int total = 0;
            Object directions = null;

            while(reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // Indexes other than 0 and 1 go to throwUnknownField, and no response
                            // is built.
                            SerializationErrors.throwUnknownField(index);
                            return null;
                        }

                        directions = input.decodeSerializableElement(serialDescriptor, 1, (KSerializer)elementSerializers[1].getValue(), directions);
                        presentMask |= 2;
                    } else {
                        total = input.decodeIntElement(serialDescriptor, 0);
                        presentMask |= 1;
                    }
                } else {
                    reading = false;
                }
            }

            input.endStructure(serialDescriptor);
            LineSearchResponse response = new LineSearchResponse();
            // For example, input with only "lijnrichtingen" leaves presentMask at 2, so total
            // becomes 0 and directions keeps the decoded list.
            if ((presentMask & 1) == 0) {
                response.total = 0;
            } else {
                response.total = total;
            }

            if ((presentMask & 2) == 0) {
                response.directions = EmptyListValue.EMPTY;
            } else {
                response.directions = (List)directions;
            }

            // Orders both field writes before any later store that publishes response to another
            // thread.
            VarHandle.storeStoreFence();
            return response;
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.ARRAY;
        }

        /**
         * Untyped bridge for the generic serializer interface; non-LineSearchResponse values fail
         * at the cast.
         */
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LineSearchResponse) value);
        }

        static {
            LineSearchResponse.$serializer instance = new LineSearchResponse.$serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.raldevex.lijnctrl.data.api.LineSearchResponse", (GeneratedSerializer)instance, 2);
            // Key order fixes index 0 for the count and index 1 for the list. The true flags mark
            // both optional, matching the fallbacks in deserialize.
            generatedDescriptor.addElement("aantalHits", true);
            generatedDescriptor.addElement("lijnrichtingen", true);
            descriptor = (SerialDescriptor)generatedDescriptor;
        }
    }

    /** The serializer as Kotlin code asks for it (LineSearchResponse.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<LineSearchResponse> serializer() {
        return (kotlinx.serialization.KSerializer<LineSearchResponse>) (kotlinx.serialization.KSerializer<?>) Companion.serializer();
    }
}
