/*
 * Holds a required number, an optional name and an optional nested ApiMunicipalityRef. It maps
 * them to and from a three-key form: gemeentenummer at index 0, omschrijving at 1 and
 * hoofdGemeente at 2. deserialize records the keys read in a bit mask, requires only bit 0, and
 * sets the optional fields to null when their bits are clear. The nested element goes through
 * ApiMunicipalityRef's serializer, which applies its own required-key rule inside that sub-object.
 * serialize always writes the number and skips null optional fields unless the encoder asks for
 * defaults.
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
import unnamed.StringValueSerializer;
import unnamed.StructureDecoder;
import unnamed.Util;

@JsonSerializeWith
public final class ApiMunicipality {
    public static final Companion Companion = new Companion();

    public String municipalityNumber;
    public String municipalityName;
    public ApiMunicipalityRef mainMunicipality;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ApiMunicipality)) {
            return false;
        }

        ApiMunicipality that = (ApiMunicipality)o;

        if (!ComposeHelpers.equalsNullSafe(municipalityNumber, that.municipalityNumber)) {
            return false;
        }

        if (!ComposeHelpers.equalsNullSafe(municipalityName, that.municipalityName)) {
            return false;
        }

        if (!ComposeHelpers.equalsNullSafe(mainMunicipality, that.mainMunicipality)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with the number's hash, which relies on the number being non-null as deserialize
        // requires. It then folds in the name and the nested value with multiplier 31, using 0 for
        // null.
        int result = municipalityNumber.hashCode();
        result = result * 31 + (municipalityName != null ? municipalityName.hashCode() : 0);
        result = result * 31 + (mainMunicipality != null ? mainMunicipality.hashCode() : 0);

        return result;
    }

    @Override
    public final String toString() {
        // The nested value goes through append, so it prints through its own toString, or as null.
        return Util.concatToBuilder("ApiMunicipality(number=", municipalityNumber, ", name=", municipalityName,
                ", main=").append(mainMunicipality).append(")").toString();
    }

    @Cosi
    public static final class $serializer
            implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static  {
            // Declares three elements. The order of the addElement calls below fixes indices 0, 1
            // and 2.
            GeneratedDescriptor pluginGeneratedSerialDescriptor = new GeneratedDescriptor("com.raldevex.lijnctrl.data.api.ApiMunicipality", INSTANCE,
                3);

            // Only this element is flagged required, which matches the mask test for 1 in
            // deserialize.
            pluginGeneratedSerialDescriptor.addElement("gemeentenummer", false);
            pluginGeneratedSerialDescriptor.addElement("omschrijving", true);
            pluginGeneratedSerialDescriptor.addElement("hoofdGemeente", true);

            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() { }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Index 0 is a plain string serializer, so the number must be present and non-null.
            // The name and the nested reference accept null.
            return new KSerializer[] {
                StringValueSerializer.INSTANCE, SerializerUtils.nullable(StringValueSerializer.INSTANCE),
                SerializerUtils.nullable(ApiMunicipalityRef.$serializer.INSTANCE)
            };
        }

        @Override
        public final ApiMunicipality deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;

            StructureDecoder compositeDecoder = new StructureDecoder(decoder.beginStructure(serialDescriptor));

            boolean shouldDecode = true;
            // bit n is set once element n has been read
            int fieldBitMask = 0;

            String municipalityNumber = null, municipalityName = null;
            ApiMunicipalityRef mainMunicipality = null;

            for (; shouldDecode;) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);

                switch (index) {
                    case 0:
                        municipalityNumber = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        fieldBitMask |= 1;
                        break;

                    case 1:
                        municipalityName = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1,
                            StringValueSerializer.INSTANCE, municipalityName);
                        fieldBitMask |= 1 << 1;
                        break;

                    case 2:
                        // The nested object is decoded by ApiMunicipalityRef's serializer. A
                        // hoofdGemeente object that lacks its own gemeentenummer therefore fails
                        // inside that call.
                        mainMunicipality = (ApiMunicipalityRef)compositeDecoder.decodeNullableSerializableElement(
                            serialDescriptor, 2, ApiMunicipalityRef.$serializer.INSTANCE, mainMunicipality);
                        fieldBitMask |= 1 << 2;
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

            // Only bit 0 is required. For example, input with gemeentenummer and hoofdGemeente but
            // no omschrijving gives mask 1 | 4 = 5. Since 5 & 1 is 1, the object is built with a
            // null name and the decoded nested value.
            if ((fieldBitMask & 1) == 1) {
                ApiMunicipality deserializedFields = new ApiMunicipality();
                deserializedFields.municipalityNumber = municipalityNumber;

                if ((fieldBitMask & 2) == 0) {
                    deserializedFields.municipalityName = null;
                } else {
                    deserializedFields.municipalityName = municipalityName;
                }

                if ((fieldBitMask & 4) == 0) {
                    deserializedFields.mainMunicipality = null;
                } else {
                    deserializedFields.mainMunicipality = mainMunicipality;
                }

                // Orders the field stores before the reference is published, so readers on other
                // threads see the filled fields.
                VarHandle.storeStoreFence();

                return deserializedFields;
            }

            // Reached when gemeentenummer never arrived. For example, the other two keys alone
            // give mask 6, and the error receives that mask and required mask 1.
            MissingFieldCheck.throwMissingFields(fieldBitMask, 1, INSTANCE.getDescriptor());
            throw null;
        }

        public final void serialize(Encoder encoder, ApiMunicipality value) {
            SerialDescriptor serialDescriptor = descriptor;

            StructureDecoder compositeEncoder = new StructureDecoder(encoder.beginStructure(serialDescriptor));

            String municipalityNumber = value.municipalityNumber;
            ApiMunicipalityRef mainMunicipality = value.mainMunicipality;
            String municipalityName = value.municipalityName;

            // Written unconditionally because the element is required and non-null.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, municipalityNumber);

            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor, 1) || municipalityName != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1,
                    StringValueSerializer.INSTANCE, municipalityName);
            }

            // A null nested reference is omitted unless defaults are requested. Otherwise it is
            // written through ApiMunicipalityRef's serializer, including a null value.
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor, 2) || mainMunicipality != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2,
                    ApiMunicipalityRef.$serializer.INSTANCE, mainMunicipality);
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
            serialize(encoder, (ApiMunicipality) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
