/*
 * Holds a colour record with a required code and an optional hex string, and converts it to and
 * from a kotlinx.serialization structure through the nested $serializer singleton. The
 * serializer's static block builds a two-element descriptor whose order fixes the element indices
 * that childSerializers, deserialize and serialize all rely on. deserialize accepts elements in
 * any order, records which ones arrived in a bit mask, fails when code is absent and leaves hex
 * null when it is absent. serialize always writes code and writes hex only when it is non-null or
 * when the format asks for defaults.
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
public final class ApiColor {
    public static final Companion Companion = new Companion();

    /**
     * Element 0, serial name "code"; deserialize builds an instance only after this element was
     * read, so every decoded instance carries it.
     */
    public String code;

    /**
     * Element 1, optional; null is both the value used when the input lacks it and the value
     * serialize normally skips.
     */
    public String hex;

    public ApiColor() {
    }

    @Override
    public final String toString() {
        return "ApiColor(code=" + this.code + ", hex=" + this.hex + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31, and a null hex counts as 0; for example, code
        // "a" (hash 97) with hex null gives 97 * 31 + 0 = 3007.
        return (this.code.hashCode() * 31) + (this.hex == null ? 0 : this.hex.hashCode());
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof ApiColor)) return false;
        final ApiColor that = (ApiColor) other;
        return ComposeHelpers.equalsNullSafe(this.code, that.code)
            && ComposeHelpers.equalsNullSafe(this.hex, that.hex);
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @GeneratedMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;

        public static final ApiColor.$serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer<?>[] {
                StringSerializer.INSTANCE,
                BuiltinSerializers.nullable(StringSerializer.INSTANCE)
            };
        }

        @Override
        public final ApiColor deserialize(final Decoder decoder) {
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeDecoder composite = decoder.beginStructure(descriptor);
            String code = null;
            String hex = null;
            boolean keepLooping = true;
            // Bit i is set once element i has been decoded, so 1 marks code and 2 marks hex.
            int seen = 0;
            while (keepLooping) {
                final int index = composite.decodeElementIndex(descriptor);
                if (index == -1) {
                    keepLooping = false;
                } else if (index == 0) {
                    code = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    // The hex decoded so far is passed as the previous value, but the result is
                    // assigned back, so a key that appears twice keeps its later value.
                    hex = (String) composite.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        StringSerializer.INSTANCE,
                        hex
                    );
                    seen |= 2;
                } else {
                    // Any index other than 0 or 1 goes to UnknownFieldHelper; the null return is
                    // reached only if that helper returns.
                    UnknownFieldHelper.throwUnknownField(index);
                    return null;
                }
            }
            composite.endStructure(descriptor);
            // Code is the only required element. If the input held only hex, seen is 2, 2 & 1 is
            // 0, and throwMissing reports it with the required mask 1.
            if ((seen & 1) != 1) {
                MissingFieldHelper.throwMissing(seen, 1, getDescriptor());
                throw null;
            }
            final ApiColor value = new ApiColor();
            value.code = code;
            if ((seen & 2) == 0) {
                value.hex = null;
            } else {
                value.hex = hex;
            }
            return value;
        }

        public final void serialize(final Encoder encoder, final ApiColor value) {
            final SerialDescriptor descriptor = $serializer.descriptor;
            final StructureDecoder composite = new StructureDecoder(encoder.beginStructure(descriptor));
            composite.encodeStringElement(descriptor, 0, value.code);
            // Hex is written when the format asks for defaults or when it differs from its null
            // default, so a null hex is normally left out and reads back as null.
            if (composite.shouldEncodeElementDefault(descriptor, 1) || value.hex != null) {
                composite.encodeNullableSerializableElement(
                    descriptor,
                    1,
                    StringSerializer.INSTANCE,
                    value.hex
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
            serialize(encoder, (ApiColor) value);
        }

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor pluginDescriptor =
                new PluginGeneratedSerialDescriptor(
                    "com.raldevex.lijnctrl.data.api.ApiColor",
                    instance,
                    2
                );
            // The second argument marks the element optional: code must be present on input and
            // hex may be missing.
            pluginDescriptor.addElement("code", false);
            pluginDescriptor.addElement("hex", true);
            descriptor = pluginDescriptor;
        }

    }

}
