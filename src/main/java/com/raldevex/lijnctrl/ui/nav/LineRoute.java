/*
 * Navigation destination naming an entity, a line and an optional direction, converted to and from
 * a structured format by the nested $serializer. Entity and line are required on decode and always
 * written on encode. Direction defaults to null and is left out of the output when null, unless
 * the encoder asks for defaults. Objects are built with the no-argument constructor and filled
 * field by field, so entity must be assigned before hashCode is used.
 */
package com.raldevex.lijnctrl.ui.nav;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeHelpers;
import unnamed.FieldChecks;
import unnamed.HashUtil;
import unnamed.JsonSerializeWith;
import unnamed.PluginDescriptor;
import unnamed.SerializationErrors;
import unnamed.SerializerMarker;
import unnamed.SerializerUtil;
import unnamed.StringValueSerializer;
import unnamed.StructDecoder;
import unnamed.StructSerializer;
import unnamed.StructureDecoder;

@JsonSerializeWith
public final class LineRoute {
    public static final Companion Companion = new Companion();

    /**
     * Required element 0; hashCode dereferences it directly, so it must not be null.
     */
    public String entity;

    public String line;

    /**
     * Optional element 2; null means no direction and is the decode default.
     */
    public String direction;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LineRoute)) return false;
        LineRoute that = (LineRoute) other;
        if (!ComposeHelpers.equalsNullSafe(this.entity, that.entity)) return false;
        if (!ComposeHelpers.equalsNullSafe(this.line, that.line)) return false;
        if (!ComposeHelpers.equalsNullSafe(this.direction, that.direction)) return false;
        return true;
    }

    /**
     * Starts from entity's hash times 31, folds in line, then adds direction's hash, or 0 when
     * direction is null.
     */
    @Override
    public final int hashCode() {
        return HashUtil.combineStringHash(this.entity.hashCode() * 31, 31, this.line) + (this.direction == null ? 0 : this.direction.hashCode());
    }

    @Override
    public final String toString() {
        String entity = this.entity;
        String line = this.line;
        String direction = this.direction;

        StringBuilder sb = new StringBuilder("LineRoute(entity=");
        sb.append(entity);
        sb.append(", line=");
        sb.append(line);
        sb.append(", direction=");
        sb.append(direction);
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
            PluginDescriptor d = new PluginDescriptor("com.raldevex.lijnctrl.ui.nav.LineRoute", INSTANCE, 3);

            d.addElement("entity", false);
            d.addElement("line", false);
            // Only direction is marked optional; entity and line are required.
            d.addElement("direction", true);

            descriptor = d;
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The direction serializer is wrapped as nullable so a null value can be written and
            // read back.
            return new KSerializer[]{StringValueSerializer.INSTANCE, StringValueSerializer.INSTANCE, SerializerUtil.nullable(StringValueSerializer.INSTANCE)};
        }

        @Override
        public final LineRoute deserialize(Decoder decoder) {
            decoder.getClass();

            SerialDescriptor desc = descriptor;
            StructDecoder input = new StructDecoder(decoder.beginStructure(desc));

            String entity = null;
            String line = null;
            String direction = null;
            int flags = 0;
            boolean running = true;
            for (;;) {
                if (!running) break;

                // A value of -1 ends the loop, and 0 to 2 select entity, line and direction.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        running = false;
                        continue;

                    case 0:
                        entity = input.decodeStringElement(descriptor, 0);
                        flags |= 1;
                        continue;

                    case 1:
                        line = input.decodeStringElement(descriptor, 1);
                        flags |= 2;
                        continue;

                    case 2:
                        // Read through the nullable serializer, so an explicit null in the input
                        // sets bit 4 but leaves direction null.
                        direction = (String) input.decodeNullableSerializableElement(descriptor, 2, StringValueSerializer.INSTANCE, direction);
                        flags |= 4;
                        continue;

                    default:
                        SerializationErrors.unknownIndex(index);
                        return null;
                }
            }

            input.endStructure(descriptor);

            // Checks only the two required bits. For example, flags 5, from entity and direction,
            // masks to 1, so line is reported missing; bit 4 for direction plays no part here.
            if (3 != (flags & 3)) {
                FieldChecks.throwMissingFields(flags, 3, INSTANCE.getDescriptor());

                throw null;
            }

            LineRoute route = new LineRoute();

            route.entity = entity;
            route.line = line;

            // A missing direction falls back to null, the same value an explicit null yields.
            if ((flags & 4) == 0) {
                route.direction = null;
            } else {
                route.direction = direction;
            }

            // Keeps the three field stores from being reordered after any later store that
            // publishes the route.
            VarHandle.storeStoreFence();

            return route;
        }

        public final void serialize(Encoder encoder, LineRoute route) {
            encoder.getClass();
            route.getClass();

            SerialDescriptor desc = descriptor;
            StructureDecoder output = new StructureDecoder(encoder.beginStructure(desc));

            String entity = route.entity;
            String direction = route.direction;

            output.encodeStringElement(desc, 0, entity);
            output.encodeStringElement(desc, 1, route.line);

            // Direction is written only when non-null or when the encoder asks for defaults, so a
            // null direction is normally absent and decodes back to null.
            if (output.shouldEncodeElementDefault(desc, 2) || direction != null) {
                output.encodeNullableSerializableElement(desc, 2, StringValueSerializer.INSTANCE, direction);
            }

            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() { return SerializerUtil.EMPTY_SERIALIZERS; }

        /**
         * Untyped entry point that casts to LineRoute and forwards.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LineRoute) value);
        }
    }
}
