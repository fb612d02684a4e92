/*
 * Holds two optional strings and maps them to and from a structured form with keys rel and url at
 * indices 0 and 1. Both elements are optional and nullable. deserialize therefore accepts any
 * subset of the keys, including none, and leaves absent ones null. serialize omits null fields
 * unless the encoder asks for defaults, so a missing key and an explicit null decode to the same
 * object. Companion.serializer returns the shared serializer, and equals and hashCode treat null
 * fields as equal and as hash 0.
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
import unnamed.SerializationErrors;
import unnamed.SerializerUtils;
import unnamed.StringConcat;
import unnamed.StringValueSerializer;
import unnamed.StructureDecoder;

@JsonSerializeWith
public final class ApiLink {
    public static final Companion Companion = new Companion();

    public String rel;
    public String url;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ApiLink)) {
            return false;
        }

        ApiLink that = (ApiLink)o;

        if (!ComposeHelpers.equalsNullSafe(rel, that.rel)) {
            return false;
        }

        if (!ComposeHelpers.equalsNullSafe(url, that.url)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Starts at 0 and folds in each field with multiplier 31, using 0 for null. Both fields
        // null hash to 0. rel "a" (97) with url null gives 97 * 31 + 0 = 3007.
        int result = 0;
        result = result * 31 + (rel != null ? rel.hashCode() : 0);
        result = result * 31 + (url != null ? url.hashCode() : 0);

        return result;
    }

    @Override
    public final String toString() {
        return StringConcat.concat("ApiLink(rel=", rel, ", url=", url, ")");
    }

    @Cosi
    public static final class $serializer
            implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static  {
            GeneratedDescriptor pluginGeneratedSerialDescriptor = new GeneratedDescriptor("com.raldevex.lijnctrl.data.api.ApiLink", INSTANCE, 2);

            // The true flag marks each element optional, so deserialize has no missing-field
            // check.
            pluginGeneratedSerialDescriptor.addElement("rel", true);
            pluginGeneratedSerialDescriptor.addElement("url", true);

            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() { }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;

            // Both serializers are wrapped as nullable, so either key may carry an explicit null.
            return new KSerializer[] {
                SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(stringSerializer)
            };
        }

        @Override
        public final ApiLink deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;

            StructureDecoder compositeDecoder = new StructureDecoder(decoder.beginStructure(serialDescriptor));

            boolean shouldDecode = true;
            // bit n is set once element n has been read
            int fieldBitMask = 0;

            String rel = null, url = null;

            for (; shouldDecode;) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);

                switch (index) {
                    case 0:
                        // The current rel is passed as the previous value. A repeated key simply
                        // replaces it and sets the same bit again.
                        rel = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0,
                            StringValueSerializer.INSTANCE, rel);
                        fieldBitMask |= 1;
                        break;

                    case 1:
                        url = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1,
                            StringValueSerializer.INSTANCE, url);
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

            // The structure is closed only after -1 was seen, so every key has been consumed
            // before the object is built.
            compositeDecoder.endStructure(serialDescriptor);

            ApiLink deserializedFields = new ApiLink();

            // A clear bit means the key never arrived, and the field gets null, the same result an
            // explicit null gives. For example, input with only url gives mask 2, so rel stays
            // null.
            if ((fieldBitMask & 1) == 0) {
                deserializedFields.rel = null;
            } else {
                deserializedFields.rel = rel;
            }

            if ((fieldBitMask & 2) == 0) {
                deserializedFields.url = null;
            } else {
                deserializedFields.url = url;
            }

            // Orders the field stores before the reference is published, so readers on other
            // threads see the filled fields.
            VarHandle.storeStoreFence();

            return deserializedFields;
        }

        public final void serialize(Encoder encoder, ApiLink value) {
            // Both fields are read once and reused by the checks and writes below.
            String url = value.url;
            String rel = value.rel;
            SerialDescriptor serialDescriptor = descriptor;

            StructureDecoder compositeEncoder = new StructureDecoder(encoder.beginStructure(serialDescriptor));

            // A null rel is skipped unless the encoder asks for defaults. Decoding the absent key
            // restores the same null, so the round trip holds.
            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor, 0) || rel != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0,
                    StringValueSerializer.INSTANCE, rel);
            }

            if (compositeEncoder.shouldEncodeDefaults(serialDescriptor, 1) || url != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1,
                    StringValueSerializer.INSTANCE, url);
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
            serialize(encoder, (ApiLink) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
