/*
 * Holds a line record made of two required identifiers plus an optional public number, description
 * and transport type, all strings. It converts the record to and from a kotlinx.serialization
 * structure through the nested $serializer singleton. The descriptor from the static block fixes
 * element indices 0 to 4 and marks the first two mandatory. deserialize collects elements in any
 * order into locals, checks that both mandatory ones arrived, then copies them into a new instance
 * with null for each missing optional one. serialize mirrors this: it always writes the two
 * identifiers and writes an optional element only when it is non-null or when the format asks for
 * defaults.
 */
package com.raldevex.lijnctrl.data.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializers;
import unnamed.ComposeHelpers;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.GeneratedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.MissingFieldHelper;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.UnknownFieldHelper;
import unnamed.StructureDecoder;

@Serializable
public final class ApiLine {
    public static final Companion Companion = new Companion();

    /**
     * Element 0, serial name "entiteitnummer"; required.
     */
    public String entity;

    /**
     * Element 1, serial name "lijnnummer"; required, like entity.
     */
    public String line;

    /**
     * Elements 2 to 4 are optional strings that stay null when the input lacks them.
     */
    public String publicNumber;

    public String description;

    public String transportType;

    public ApiLine() {
    }

    @Override
    public final String toString() {
        return "ApiLine(entity=" + this.entity
            + ", line=" + this.line
            + ", publicNumber=" + this.publicNumber
            + ", description=" + this.description
            + ", transportType=" + this.transportType
            + ")";
    }

    @Override
    public final int hashCode() {
        // Hashes the two required strings first, then folds in the three optional ones with
        // multiplier 31, each null counting as 0. For example, entity "1" (49) and line "2" (50)
        // give 49 * 31 + 50 = 1569 before the optional fields are added.
        final int afterEntity = (this.entity.hashCode() * 31) + this.line.hashCode();
        return (((((afterEntity * 31) + (this.publicNumber == null ? 0 : this.publicNumber.hashCode())) * 31)
            + (this.description == null ? 0 : this.description.hashCode())) * 31)
            + (this.transportType == null ? 0 : this.transportType.hashCode());
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof ApiLine)) return false;
        final ApiLine that = (ApiLine) other;
        // Compares fields in declaration order and returns false at the first mismatch.
        if (!ComposeHelpers.equalsNullSafe(this.entity, that.entity)) return false;
        if (!ComposeHelpers.equalsNullSafe(this.line, that.line)) return false;
        if (!ComposeHelpers.equalsNullSafe(this.publicNumber, that.publicNumber)) return false;
        if (!ComposeHelpers.equalsNullSafe(this.description, that.description)) return false;
        return ComposeHelpers.equalsNullSafe(this.transportType, that.transportType);
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @GeneratedMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;

        public static final ApiLine.$serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The order matches element indices: plain strings at 0 and 1, nullable strings at 2
            // to 4.
            return new KSerializer<?>[] {
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                BuiltinSerializers.nullable(StringSerializer.INSTANCE),
                BuiltinSerializers.nullable(StringSerializer.INSTANCE),
                BuiltinSerializers.nullable(StringSerializer.INSTANCE)
            };
        }

        @Override
        public final ApiLine deserialize(final Decoder decoder) {
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeDecoder composite = decoder.beginStructure(descriptor);
            String entity = null;
            String line = null;
            String publicNumber = null;
            String description = null;
            String transportType = null;
            boolean keepLooping = true;
            // Bits 1 and 2 stand for the required elements, and bits 4, 8 and 16 for the optional
            // ones.
            int seen = 0;
            while (keepLooping) {
                final int index = composite.decodeElementIndex(descriptor);
                if (index == -1) {
                    keepLooping = false;
                } else if (index == 0) {
                    // The required elements use decodeStringElement because they have no null
                    // form; the optional ones below go through the nullable decode call.
                    entity = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    line = composite.decodeStringElement(descriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    // The value decoded so far is passed as the previous value, and the returned
                    // one replaces it, so a repeated key keeps its later value.
                    publicNumber = (String) composite.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        StringSerializer.INSTANCE,
                        publicNumber
                    );
                    seen |= 4;
                } else if (index == 3) {
                    description = (String) composite.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        StringSerializer.INSTANCE,
                        description
                    );
                    seen |= 8;
                } else if (index == 4) {
                    transportType = (String) composite.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        StringSerializer.INSTANCE,
                        transportType
                    );
                    seen |= 16;
                } else {
                    // Any index above 4 is handed to UnknownFieldHelper; the null return is
                    // reached only if that helper returns.
                    UnknownFieldHelper.throwUnknownField(index);
                    return null;
                }
            }
            composite.endStructure(descriptor);
            // Mask 3 covers both required elements. Input with only "lijnnummer" gives seen 2, and
            // 2 & 3 = 2, which is not 3, so throwMissing reports element 0 as missing. Input with
            // both gives 3 and passes.
            if ((seen & 3) != 3) {
                MissingFieldHelper.throwMissing(seen, 3, INSTANCE.getDescriptor());
                throw null;
            }
            // The instance is constructed only after the check, so entity and line always hold
            // decoded values.
            final ApiLine value = new ApiLine();
            value.entity = entity;
            value.line = line;
            if ((seen & 4) == 0) {
                value.publicNumber = null;
            } else {
                value.publicNumber = publicNumber;
            }
            if ((seen & 8) == 0) {
                value.description = null;
            } else {
                value.description = description;
            }
            if ((seen & 16) == 0) {
                value.transportType = null;
            } else {
                value.transportType = transportType;
            }
            return value;
        }

        public final void serialize(final Encoder encoder, final ApiLine value) {
            final SerialDescriptor descriptor = $serializer.descriptor;
            final StructureDecoder composite = new StructureDecoder(encoder.beginStructure(descriptor));
            // The required identifiers are written unconditionally and first, in index order.
            composite.encodeStringElement(descriptor, 0, value.entity);
            composite.encodeStringElement(descriptor, 1, value.line);
            // Each optional element is written when the format asks for defaults or when it
            // differs from null, so null ones are normally left out and read back as null.
            if (composite.shouldEncodeElementDefault(descriptor, 2) || value.publicNumber != null) {
                composite.encodeNullableSerializableElement(
                    descriptor,
                    2,
                    StringSerializer.INSTANCE,
                    value.publicNumber
                );
            }
            if (composite.shouldEncodeElementDefault(descriptor, 3) || value.description != null) {
                composite.encodeNullableSerializableElement(
                    descriptor,
                    3,
                    StringSerializer.INSTANCE,
                    value.description
                );
            }
            if (composite.shouldEncodeElementDefault(descriptor, 4) || value.transportType != null) {
                composite.encodeNullableSerializableElement(
                    descriptor,
                    4,
                    StringSerializer.INSTANCE,
                    value.transportType
                );
            }
            composite.endStructure(descriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return BuiltinSerializers.EMPTY_TYPE_PARAMS;
        }

        @Override
        public void serialize(final Encoder encoder, final Object value) {
            serialize(encoder, (ApiLine) value);
        }

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor pluginDescriptor =
                new PluginGeneratedSerialDescriptor(
                    "com.raldevex.lijnctrl.data.api.ApiLine",
                    instance,
                    5
                );
            // The false flags on the first two elements are what make deserialize require mask 3;
            // the three true flags let those keys be missing.
            pluginDescriptor.addElement("entiteitnummer", false);
            pluginDescriptor.addElement("lijnnummer", false);
            pluginDescriptor.addElement("lijnnummerPubliek", true);
            pluginDescriptor.addElement("omschrijving", true);
            pluginDescriptor.addElement("vervoertype", true);
            descriptor = pluginDescriptor;
        }

    }

}
