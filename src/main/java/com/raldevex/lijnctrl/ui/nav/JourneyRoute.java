/*
 * Navigation destination carrying a single int index, converted to and from a structured format by
 * the nested $serializer. Decoding requires the index element and throws through
 * throwMissingFields when it is absent, while encoding always writes it. equals, hashCode and
 * toString depend on index alone.
 */
package com.raldevex.lijnctrl.ui.nav;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeHelpers;
import unnamed.FieldChecks;
import unnamed.IntValueSerializer;
import unnamed.JsonSerializeWith;
import unnamed.PluginDescriptor;
import unnamed.SerializationErrors;
import unnamed.SerializerMarker;
import unnamed.SerializerUtil;
import unnamed.StructDecoder;
import unnamed.StructSerializer;
import unnamed.StructureDecoder;

@JsonSerializeWith
public final class JourneyRoute {
    public static final Companion Companion = new Companion();

    /**
     * Mutable, because deserialize builds the object with the no-argument constructor and assigns
     * this field afterwards.
     */
    public int index;

    public JourneyRoute(int index) {
        this.index = index;
    }

    public JourneyRoute() {}

    /**
     * Returns the shared $serializer singleton.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof JourneyRoute)) return false;
        JourneyRoute that = (JourneyRoute) other;
        if (this.index != that.index) return false;
        return true;
    }

    /**
     * Hashes only index, matching equals, so equal routes share a hash.
     */
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        int index = this.index;

        StringBuilder sb = new StringBuilder("JourneyRoute(index=");
        sb.append(index);
        sb.append(")");
        String result = sb.toString();

        return result;
    }

    @SerializerMarker
    public static final class $serializer implements StructSerializer {
        public static final int $stable = 0;

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            PluginDescriptor d = new PluginDescriptor("com.raldevex.lijnctrl.ui.nav.JourneyRoute", INSTANCE, 1);

            // The false flag marks index as required, which deserialize enforces through the flags
            // check.
            d.addElement("index", false);

            descriptor = d;
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Element 0 uses the int serializer, matching the decodeIntElement and
            // encodeIntElement calls.
            return new KSerializer[]{IntValueSerializer.INSTANCE};
        }

        /**
         * Reads elements until the decoder signals the end and tracks in flags which ones were
         * seen.
         */
        @Override
        public final JourneyRoute deserialize(Decoder decoder) {
            decoder.getClass();

            SerialDescriptor desc = descriptor;
            StructDecoder input = new StructDecoder(decoder.beginStructure(desc));

            int index = 0;
            int flags = 0;
            boolean running = true;
            for (;;) {
                if (!running) break;

                // A value of -1 ends the loop, 0 is the index element, and any other value is
                // passed to unknownIndex.
                int element = input.decodeElementIndex(descriptor);
                switch (element) {
                    case -1:
                        running = false;
                        continue;

                    case 0:
                        index = input.decodeIntElement(descriptor, 0);
                        flags |= 1;
                        continue;

                    default:
                        SerializationErrors.unknownIndex(element);
                        return null;
                }
            }

            input.endStructure(descriptor);

            // Flags is 1 only when index was read. For example, an empty structure leaves flags at
            // 0 and reports index as missing instead of silently defaulting it to 0.
            if (1 != flags) {
                FieldChecks.throwMissingFields(flags, 1, INSTANCE.getDescriptor());

                throw null;
            }

            JourneyRoute route = new JourneyRoute();

            route.index = index;

            // Keeps the index store from being reordered after any later store that publishes the
            // returned route.
            VarHandle.storeStoreFence();

            return route;
        }

        /**
         * Writes index unconditionally, since it has no default to fall back on.
         */
        public final void serialize(Encoder encoder, JourneyRoute route) {
            encoder.getClass();
            route.getClass();

            SerialDescriptor desc = descriptor;
            StructureDecoder output = new StructureDecoder(encoder.beginStructure(desc));

            output.encodeIntElement(desc, 0, route.index);

            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() { return SerializerUtil.EMPTY_SERIALIZERS; }

        /**
         * Untyped entry point that casts to JourneyRoute and forwards.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (JourneyRoute) value);
        }
    }
}
