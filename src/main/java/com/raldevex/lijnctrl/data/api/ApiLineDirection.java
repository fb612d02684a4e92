/*
 * Describes one direction of a line and converts it to and from a kotlinx.serialization structure.
 * It has two required strings, entity and line, and two optional strings, direction and
 * description. The $serializer singleton always writes the required pair, and writes the optional
 * pair only when non-null or when defaults are requested. Decoding sets one bit per element seen,
 * fails through throwMissingFields unless both required bits are present, and fills unseen
 * optional fields with null. equals, hashCode and toString follow the same four fields in
 * declaration order.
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
import kotlinx.serialization.internal.StringSerializer;

@GeneratedSerializable
public final class ApiLineDirection {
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

        public final void serialize(Encoder encoder, ApiLineDirection obj) {
            SerialDescriptor serialDesc = descriptor;
            StructureDecoder output = new StructureDecoder(encoder.beginStructure(serialDesc));
            // entity and line are written as plain strings at indices 0 and 1 with no null check,
            // so both must be set before encoding.
            output.encodeStringElement(serialDesc, 0, obj.entity);
            output.encodeStringElement(serialDesc, 1, obj.line);
            // The optional strings are skipped when null unless the encoder asks for defaults.
            if (output.shouldEncodeElementDefault(serialDesc, 2) || obj.direction != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, obj.direction);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 3) || obj.description != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, obj.description);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ApiLineDirection) obj);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer string = StringSerializer.INSTANCE;
            // The required strings use the string serializer directly, and the two optional ones
            // are wrapped as nullable, in descriptor index order.
            return new KSerializer[]{string, string, SerializerUtils.nullable(string), SerializerUtils.nullable(string)};
        }

        @Override
        public final ApiLineDirection deserialize(Decoder decoder) {
            // All start null; direction and description keep null if never seen, while entity and
            // line are checked by the mask test below.
            String direction = null;
            String description = null;
            String entity = null;
            String line = null;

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
                        // Plain string decode for a required element; sets bit 1.
                        entity = composite.decodeStringElement(descriptor, 0);
                        property |= 1;
                        break;

                    case 1:
                        line = composite.decodeStringElement(descriptor, 1);
                        property |= 2;
                        break;

                    case 2:
                        // Nullable decode that passes in the value read so far, which is null
                        // unless richting appeared earlier.
                        direction = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, direction);
                        property |= 4;
                        break;

                    case 3:
                        description = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, description);
                        property |= 8;
                        break;

                    default:
                        DecodeErrors.unknownIndex(index);
                        return null;
                }
            }

            composite.endStructure(descriptor);

            // Both low bits must be set. Example: input with only entiteitnummer and richting
            // gives property 0b0101; masking with 0b11 leaves 0b01, which differs from 0b11, so
            // the missing lijnnummer is reported.
            if (0b11 != (property & 0b11)) {
                ErrorUtils.throwMissingFields(property, 0b11, INSTANCE.getDescriptor());
                throw null;
            }
            ApiLineDirection result = new ApiLineDirection();

            // Assigned without flag tests, because the check above guarantees that both were
            // decoded.
            result.entity = entity;
            result.line = line;

            // Manually fill the properties from their associated flag
            if ((property & 4) == 4) {
                result.direction = direction;
            } else {
                result.direction = null;
            }

            if ((property & 8) == 8) {
                result.description = description;
            } else {
                result.description = null;
            }

            // Keeps the four field stores ahead of any later store that publishes result to
            // another thread.
            VarHandle.storeStoreFence();

            return result;
        }

        static {
            GeneratedDescriptor serialDesc = new GeneratedDescriptor("com.raldevex.lijnctrl.data.api.ApiLineDirection", INSTANCE, 4);
            // The false flag marks the two elements that must appear, matching the 0b11 mask; the
            // two elements flagged true may be absent.
            serialDesc.addElement("entiteitnummer", false);
            serialDesc.addElement("lijnnummer", false);
            serialDesc.addElement("richting", true);
            serialDesc.addElement("omschrijving", true);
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
        if (!(p0 instanceof ApiLineDirection)) {
            return false;
        }
        ApiLineDirection that = (ApiLineDirection) p0;
        // Compared in declaration order; the first field that differs returns false, and two null
        // fields count as equal.
        if (!CompositeEncoder.equalsNullSafe(this.entity, that.entity)) {
            return false;
        }
        if (!CompositeEncoder.equalsNullSafe(this.line, that.line)) {
            return false;
        }
        if (!CompositeEncoder.equalsNullSafe(this.direction, that.direction)) {
            return false;
        }
        if (!CompositeEncoder.equalsNullSafe(this.description, that.description)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int directionHash = this.direction == null ? 0 : this.direction.hashCode();
        int descriptionHash = this.description == null ? 0 : this.description.hashCode();

        // Folds entity, line, direction and description in that order with multiplier 31. entity
        // and line are hashed without null checks, because deserialize guarantees both are set.
        return (((((31 * this.entity.hashCode()) + this.line.hashCode()) * 31) + directionHash) * 31) + descriptionHash;
    }

    @Override
    public final String toString() {
        String entity = this.entity;
        String line = this.line;
        String direction = this.direction;
        String description = this.description;
        // Builds ApiLineDirection(entity=…, line=…, direction=…, description=…); a null field
        // appends the text null.
        StringBuilder result1 = new StringBuilder();
        result1.append("ApiLineDirection");
        result1.append("(entity=");
        StringBuilder result2 = result1.append(entity);
        StringBuilder result3 = result2.append(", ");
        StringBuilder result4 = result3.append("line=");
        StringBuilder result5 = result4.append(line);
        StringBuilder result6 = result5.append(", ");
        StringBuilder result7 = result6.append("direction=");
        StringBuilder result8 = result7.append(direction);
        StringBuilder result9 = result8.append(", ");
        StringBuilder result10 = result9.append("description=");
        StringBuilder result11 = result10.append(description);
        StringBuilder result12 = result11.append(")");
        return result12.toString();
    }

    /**
     * Required on decode, like line below; serialize and hashCode both need it non-null.
     */
    public String entity;

    public String line;

    public String direction;

    /** The direction under the name the line screen compares selections by. */
    public final String getId() {
        return direction;
    }

    public String description;
}
