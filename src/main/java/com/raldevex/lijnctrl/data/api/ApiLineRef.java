/*
 * Holds a pair of string identifiers and maps it to and from a two-key structured form through the
 * nested serializer, whose descriptor puts the keys entiteitnummer and lijnnummer at indices 0 and
 * 1. deserialize walks the decoder's element indices, records in a bit mask which keys arrived,
 * and builds the object only once both are present. serialize always writes both keys in index
 * order. Companion.serializer hands out the one shared serializer, and equals, hashCode and
 * toString cover the two fields.
 */
package com.raldevex.lijnctrl.data.api;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeHelpers;
import unnamed.Cosi;
import unnamed.GeneratedDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.JsonSerializeWith;
import unnamed.MissingFieldCheck;
import unnamed.SerializationErrors;
import unnamed.SerializerUtils;
import unnamed.StringConcat;
import unnamed.StringValueSerializer;
import unnamed.StructureDecoder;

@JsonSerializeWith
public final class ApiLineRef {
    public static final Companion Companion = new Companion();

    public String entityNumber;
    public String lineNumber;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ApiLineRef)) {
            return false;
        }

        ApiLineRef that = (ApiLineRef)o;

        if (!ComposeHelpers.equalsNullSafe(entityNumber, that.entityNumber)) {
            return false;
        }

        if (!ComposeHelpers.equalsNullSafe(lineNumber, that.lineNumber)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the two field hashes with multiplier 31. For example, entity "A" (65) and line "B"
        // (66) give 65 * 31 + 66 = 2081. Both fields are expected to be non-null, which
        // deserialize ensures by requiring both keys.
        return entityNumber.hashCode() * 31 + lineNumber.hashCode();
    }

    @Override
    public final String toString() {
        // The labels entity= and line= are not the serialized key names.
        return StringConcat.concat("ApiLineRef(entity=", entityNumber, ", line=", lineNumber, ")");
    }

    @Cosi
    public static final class $serializer
            implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static  {
            // The 2 is the element count, and the order of the addElement calls fixes the indices
            // that deserialize and serialize switch on.
            GeneratedDescriptor pluginGeneratedSerialDescriptor = new GeneratedDescriptor("com.raldevex.lijnctrl.data.api.ApiLineRef", INSTANCE, 2);

            // The false flag marks the element as required. Both elements are required, which is
            // why deserialize tests the mask against 3.
            pluginGeneratedSerialDescriptor.addElement("entiteitnummer", false);
            pluginGeneratedSerialDescriptor.addElement("lijnnummer", false);

            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() { }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Gives one serializer per element in index order. Neither is wrapped as nullable, so
            // both values must be non-null strings.
            StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;

            return new KSerializer[] { stringSerializer, stringSerializer };
        }

        @Override
        public final ApiLineRef deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;

            StructureDecoder compositeDecoder = new StructureDecoder(decoder.beginStructure(serialDescriptor));

            boolean shouldDecode = true;
            // bit n is set once element n has been read
            int fieldBitMask = 0;

            String entityNumber = null, lineNumber = null;

            for (; shouldDecode;) {
                // Yields the index of the next key found, or -1 once the structure is exhausted.
                // Any other value goes to the default branch.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);

                switch (index) {
                    case 0:
                        entityNumber = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        fieldBitMask |= 1;
                        break;

                    case 1:
                        lineNumber = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        fieldBitMask |= 1 << 1;
                        break;

                    case -1:
                        shouldDecode = false;
                        break;

                    default:
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }

            compositeDecoder.endStructure(serialDescriptor);

            // Both bits must be set. Mask 3 builds the object, but with only the entity key the
            // mask is 1, 1 & 3 is not 3, and the missing-field error gets mask 1 against required
            // mask 3.
            if ((fieldBitMask & 3) == 3) {
                ApiLineRef deserializedFields = new ApiLineRef();
                deserializedFields.entityNumber = entityNumber;
                deserializedFields.lineNumber = lineNumber;

                // Keeps the field stores ordered before any later store that publishes the
                // returned reference, so a thread that sees the object also sees its fields.
                VarHandle.storeStoreFence();

                return deserializedFields;
            }

            MissingFieldCheck.throwMissingFields(fieldBitMask, 3, INSTANCE.getDescriptor());
            throw null;
        }

        /**
         * Writes both elements unconditionally because both are required. Each index passed must
         * match its addElement position.
         */
        public final void serialize(Encoder encoder, ApiLineRef value) {
            SerialDescriptor serialDescriptor = descriptor;

            StructureDecoder compositeEncoder = new StructureDecoder(encoder.beginStructure(serialDescriptor));

            compositeEncoder.encodeStringElement(serialDescriptor, 0, value.entityNumber);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, value.lineNumber);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method. A value of another type fails at the cast.
            serialize(encoder, (ApiLineRef) o);
        }
    }

    public static final class Companion {
        /**
         * Returns the same singleton on every call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
