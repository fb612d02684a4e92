/*
 * Holds a required number and an optional name and maps them to and from a two-key form:
 * gemeentenummer at index 0 and omschrijving at 1. These are the same keys as the first two
 * elements of ApiMunicipality. It also serves as the type of ApiMunicipality's hoofdGemeente
 * element, whose encoding and decoding pass through this serializer. deserialize tracks the keys
 * read in a bit mask, demands bit 0, and sets the name to null when it is absent. serialize always
 * writes the number and omits a null name unless defaults are requested.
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
public final class ApiMunicipalityRef {
    public static final Companion Companion = new Companion();

    public String municipalityNumber;
    public String municipalityName;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ApiMunicipalityRef)) {
            return false;
        }

        ApiMunicipalityRef that = (ApiMunicipalityRef)o;

        if (!ComposeHelpers.equalsNullSafe(municipalityNumber, that.municipalityNumber)) {
            return false;
        }

        if (!ComposeHelpers.equalsNullSafe(municipalityName, that.municipalityName)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with the number's hash and folds in the name with multiplier 31, using 0 for null.
        // For example, number "1" (49) with a null name gives 49 * 31 + 0 = 1519.
        int result = municipalityNumber.hashCode();
        result = result * 31 + (municipalityName != null ? municipalityName.hashCode() : 0);

        return result;
    }

    @Override
    public final String toString() {
        // The labels number= and name= are not the serialized key names.
        return StringConcat.concat("ApiMunicipalityRef(number=", municipalityNumber, ", name=", municipalityName, ")");
    }

    @Cosi
    public static final class $serializer
            implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static  {
            GeneratedDescriptor pluginGeneratedSerialDescriptor = new GeneratedDescriptor("com.raldevex.lijnctrl.data.api.ApiMunicipalityRef", INSTANCE,
                2);

            // Only the number is flagged required, which matches the mask test for 1 in
            // deserialize.
            pluginGeneratedSerialDescriptor.addElement("gemeentenummer", false);
            pluginGeneratedSerialDescriptor.addElement("omschrijving", true);

            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() { }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Index 0 takes a plain string, so the number cannot be null. Index 1 is wrapped as
            // nullable, so the name may be an explicit null.
            return new KSerializer[] {
                StringValueSerializer.INSTANCE, SerializerUtils.nullable(StringValueSerializer.INSTANCE)
            };
        }

        @Override
        public final ApiMunicipalityRef deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;

            StructureDecoder compositeDecoder = new StructureDecoder(decoder.beginStructure(serialDescriptor));

            boolean shouldDecode = true;
            // bit n is set once element n has been read
            int fieldBitMask = 0;

            String municipalityNumber = null, municipalityName = null;

            for (; shouldDecode;) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);

                switch (index) {
                    case 0:
                        // decodeStringElement yields a non-null string, which keeps the
                        // dereference in hashCode valid for decoded objects.
                        municipalityNumber = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        fieldBitMask |= 1;
                        break;

                    case 1:
                        // The current name is passed as the previous value. A repeated key
                        // replaces it and sets the same bit again.
                        municipalityName = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1,
                            StringValueSerializer.INSTANCE, municipalityName);
                        fieldBitMask |= 1 << 1;
                        break;

                    case -1:
                        shouldDecode = false;
                        break;

                    default:
                        // Any index other than 0, 1 or -1 is reported as an unknown field.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }

            compositeDecoder.endStructure(serialDescriptor);

            // For example, input with only omschrijving gives mask 2. Since 2 & 1 is 0, control
            // falls through to the missing-field error with mask 2 against required mask 1. The
            // number alone gives mask 1 and an object with a null name.
            if ((fieldBitMask & 1) == 1) {
                ApiMunicipalityRef deserializedFields = new ApiMunicipalityRef();
                deserializedFields.municipalityNumber = municipalityNumber;

                if ((fieldBitMask & 2) == 0) {
                    deserializedFields.municipalityName = null;
                } else {
                    deserializedFields.municipalityName = municipalityName;
                }

                // Orders the field stores before the reference is published, so readers on other
                // threads see the filled fields.
                VarHandle.storeStoreFence();

                return deserializedFields;
            }

            MissingFieldCheck.throwMissingFields(fieldBitMask, 1, INSTANCE.getDescriptor());
            throw null;
        }

        public final void serialize(Encoder encoder, ApiMunicipalityRef value) {
            SerialDescriptor serialDescriptor = descriptor;

            StructureDecoder compositeEncoder = new StructureDecoder(encoder.beginStructure(serialDescriptor));

            String municipalityNumber = value.municipalityNumber;
            String municipalityName = value.municipalityName;

            // Written unconditionally because the number is required and non-null.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, municipalityNumber);

            // A null name is skipped unless the encoder asks for defaults. Decoding the absent key
            // gives null again, so the round trip holds.
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor, 1) || municipalityName != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1,
                    StringValueSerializer.INSTANCE, municipalityName);
            }

            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method. A value of another type fails at the cast.
            serialize(encoder, (ApiMunicipalityRef) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the same singleton that ApiMunicipality's serializer uses for its nested
            // element.
            return $serializer.INSTANCE;
        }
    }
}
