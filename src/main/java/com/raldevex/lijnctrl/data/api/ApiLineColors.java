/*
 * Pairs a required line reference with optional line colours and converts the pair to and from a
 * kotlinx.serialization structure. The $serializer singleton always writes element 0, and writes
 * element 1 only when it is non-null or defaults are requested. It hands the nested values to
 * ApiLineRef.$serializer and ApiLineColorCodes.$serializer. Decoding records the elements seen in
 * a bit mask and rejects input that lacks the line before it builds the object.
 */
package com.raldevex.lijnctrl.data.api;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DecodeErrors;
import unnamed.ErrorUtils;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializable;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.SerializerMarker;
import unnamed.SerializerUtils;
import unnamed.StructureDecoder;

@GeneratedSerializable
public final class ApiLineColors {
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

        public final void serialize(Encoder encoder, ApiLineColors obj) {
            SerialDescriptor serialDesc = descriptor;
            StructureDecoder output = new StructureDecoder(encoder.beginStructure(serialDesc));
            // The line is required, so it is written without a default check and without a
            // nullable wrapper.
            output.encodeSerializableElement(serialDesc, 0, ApiLineRef.$serializer.INSTANCE, obj.line);
            if (output.shouldEncodeElementDefault(serialDesc, 1) || obj.colors != null) {
                // Null colours are omitted unless the encoder asks for defaults.
                output.encodeNullableSerializableElement(serialDesc, 1, ApiLineColorCodes.$serializer.INSTANCE, obj.colors);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ApiLineColors) obj);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Index order matches the descriptor: the line serializer as it is, and the colours
            // serializer wrapped as nullable.
            return new KSerializer[]{ApiLineRef.$serializer.INSTANCE, SerializerUtils.nullable(ApiLineColorCodes.$serializer.INSTANCE)};
        }

        @Override
        public final ApiLineColors deserialize(Decoder decoder) {
            ApiLineRef line = null;
            ApiLineColorCodes colorCodes = null;

            SerialDescriptor descriptor = $serializer.descriptor;

            CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean eof = false;
            // Bit 1 marks the line as read and bit 2 marks the colours.
            int property = 0;

            while (!eof) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        eof = true;
                        break;

                    case 0:
                        // Non-nullable decode for the required line; the value read so far is
                        // passed in.
                        line = (ApiLineRef) composite.decodeSerializableElement(descriptor, 0, ApiLineRef.$serializer.INSTANCE, line);
                        property |= 1;
                        break;

                    case 1:
                        colorCodes = (ApiLineColorCodes) composite.decodeNullableSerializableElement(descriptor, 1, ApiLineColorCodes.$serializer.INSTANCE, colorCodes);
                        property |= 2;
                        break;

                    default:
                        DecodeErrors.unknownIndex(index);
                        return null;
                }
            }

            composite.endStructure(descriptor);

            // Only bit 0 is required. Example: input with only lijnkleurCodes gives property 2,
            // and 2 & 1 = 0, so the missing line is reported through throwMissingFields with the
            // seen mask and the required mask.
            if (0b01 != (property & 0b01)) {
                ErrorUtils.throwMissingFields(property, 0b01, INSTANCE.getDescriptor());
                throw null;
            }
            ApiLineColors result = new ApiLineColors();

            // Assigned without a flag test, because the check above guarantees the line was
            // decoded.
            result.line = line;

            // Manually fill the properties from their associated flag
            if ((property & 2) == 2) {
                result.colors = colorCodes;
            } else {
                result.colors = null;
            }

            // Orders the stores to line and colors before any later store that hands result to
            // another thread.
            VarHandle.storeStoreFence();

            return result;
        }

        static {
            GeneratedDescriptor serialDesc = new GeneratedDescriptor("com.raldevex.lijnctrl.data.api.ApiLineColors", INSTANCE, 2);
            // The false flag makes lijn the one element that must appear, while lijnkleurCodes may
            // be absent; the order fixes indices 0 and 1.
            serialDesc.addElement("lijn", false);
            serialDesc.addElement("lijnkleurCodes", true);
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
        if (!(p0 instanceof ApiLineColors)) {
            return false;
        }
        ApiLineColors that = (ApiLineColors) p0;
        if (!CompositeEncoder.equalsNullSafe(this.line, that.line)) {
            return false;
        }
        if (!CompositeEncoder.equalsNullSafe(this.colors, that.colors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls line.hashCode() without a null check and relies on line being set, as deserialize
        // ensures; null colours hash to 0.
        return (this.line.hashCode() * 31) + (this.colors == null ? 0 : this.colors.hashCode());
    }

    @Override
    public final String toString() {
        ApiLineRef line = this.line;
        ApiLineColorCodes colorCodes = this.colors;
        return "ApiLineColors(line=" + line + ", colors=" + colorCodes + ")";
    }

    /**
     * Non-null after decoding; hashCode dereferences it directly.
     */
    public ApiLineRef line;

    public ApiLineColorCodes colors;
}
