/*
 * Holds an entity record with a required identifier string and an optional name, and maps it to
 * and from a kotlinx.serialization structure through the nested $serializer singleton. The
 * descriptor built in the static block names element 0 "entiteitnummer" and element 1
 * "omschrijving", and those indices tie the input keys to the fields entity and name. deserialize
 * rejects input without element 0 and leaves name null when it is absent. serialize always writes
 * entity and writes name only when it is non-null or when the format asks for defaults.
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
public final class ApiEntity {
    public static final Companion Companion = new Companion();

    /**
     * Element 0, read with decodeStringElement and mandatory, so every decoded instance has it
     * set.
     */
    public String entity;

    /**
     * Element 1, optional and null when missing; on input it comes from the "omschrijving" key.
     */
    public String name;

    public ApiEntity() {
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ApiEntity(entity=");
        sb.append(this.entity);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // For example, entity "1" (hash 49) with name null gives 49 * 31 + 0 = 1519.
        return (this.entity.hashCode() * 31) + (this.name == null ? 0 : this.name.hashCode());
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof ApiEntity)) return false;
        final ApiEntity that = (ApiEntity) other;
        return ComposeHelpers.equalsNullSafe(this.entity, that.entity)
            && ComposeHelpers.equalsNullSafe(this.name, that.name);
    }

    public static final class Companion {
        /**
         * Returns the single serializer instance created in the $serializer static block.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @GeneratedMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;

        public static final ApiEntity.$serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer<?>[] {
                StringSerializer.INSTANCE,
                BuiltinSerializers.nullable(StringSerializer.INSTANCE)
            };
        }

        @Override
        public final ApiEntity deserialize(final Decoder decoder) {
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeDecoder composite = decoder.beginStructure(descriptor);
            String entity = null;
            String name = null;
            boolean keepLooping = true;
            // Bit 1 marks entity as decoded and bit 2 marks name.
            int seen = 0;
            while (keepLooping) {
                final int index = composite.decodeElementIndex(descriptor);
                if (index == -1) {
                    keepLooping = false;
                } else if (index == 0) {
                    entity = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    // The previous name is passed in, but the returned value replaces it, so a
                    // repeated key keeps its later value.
                    name = (String) composite.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        StringSerializer.INSTANCE,
                        name
                    );
                    seen |= 2;
                } else {
                    // Any index other than 0 or 1 is handed to UnknownFieldHelper; the null return
                    // is reached only if that helper returns.
                    UnknownFieldHelper.throwUnknownField(index);
                    return null;
                }
            }
            composite.endStructure(descriptor);
            // If only "omschrijving" arrived, seen is 2 and 2 & 1 is 0. throwMissing then receives
            // seen 2 and the required mask 1, with the descriptor to name the missing element.
            if ((seen & 1) != 1) {
                MissingFieldHelper.throwMissing(seen, 1, INSTANCE.getDescriptor());
                throw null;
            }
            final ApiEntity value = new ApiEntity();
            value.entity = entity;
            // An absent name falls back to null, the same value that serialize normally omits.
            if ((seen & 2) == 0) {
                value.name = null;
            } else {
                value.name = name;
            }
            return value;
        }

        public final void serialize(final Encoder encoder, final ApiEntity value) {
            final SerialDescriptor descriptor = $serializer.descriptor;
            final StructureDecoder composite = new StructureDecoder(encoder.beginStructure(descriptor));
            composite.encodeStringElement(descriptor, 0, value.entity);
            // Name is written when the format asks for defaults or when it is non-null, so a null
            // name round-trips by being left out.
            if (composite.shouldEncodeElementDefault(descriptor, 1) || value.name != null) {
                composite.encodeNullableSerializableElement(
                    descriptor,
                    1,
                    StringSerializer.INSTANCE,
                    value.name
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
            serialize(encoder, (ApiEntity) value);
        }

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                "com.raldevex.lijnctrl.data.api.ApiEntity",
                instance,
                2
            );
            // Only "entiteitnummer" is mandatory; the false flag here is what makes deserialize
            // demand bit 1.
            pluginDescriptor.addElement("entiteitnummer", false);
            pluginDescriptor.addElement("omschrijving", true);
            descriptor = pluginDescriptor;
        }
    }
}
