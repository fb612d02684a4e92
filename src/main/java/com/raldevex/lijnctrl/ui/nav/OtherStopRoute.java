/*
 * Holds two strings, stopId and name, as a value with field-by-field equality, and converts it to
 * and from a structured encoding through the nested $serializer singleton. The static block builds
 * a two-element descriptor whose order (stopId 0, name 1) is the index contract shared by
 * childSerializers, deserialize and serialize. Decoding accepts the elements in any order but
 * builds nothing unless both were read. Encoding always writes both.
 */
package com.raldevex.lijnctrl.ui.nav;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeHelpers;
import unnamed.DataClassHelpers;
import unnamed.DecodeErrors;
import unnamed.ElementDescriptor;
import unnamed.FieldChecks;
import unnamed.JsonSerializeWith;
import unnamed.SerializerSupport;
import unnamed.StructureReader;
import unnamed.StructureSerializer;
import unnamed.SynthesizedApi;
import unnamed.TextSerializer;
import unnamed.StructureDecoder;

@JsonSerializeWith
public final class OtherStopRoute {
    public static final Companion Companion = new Companion();
    public String stopId;
    public String name;

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof OtherStopRoute))
            return false;
        OtherStopRoute that = (OtherStopRoute) other;
        // Strings are compared through the null-safe helper, so two instances with equal text in
        // both fields are equal even when they are distinct objects.
        if (!ComposeHelpers.equalsNullSafe(this.stopId, that.stopId))
            return false;
        if (!ComposeHelpers.equalsNullSafe(this.name, that.name))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two string hashes as stopId*31 + name, over the same fields equals
        // compares, so equal instances hash alike.
        int h = this.stopId.hashCode() * 31;
        return this.name.hashCode() + h;
    }

    @Override
    public final String toString() {
        return DataClassHelpers.concat("OtherStopRoute(stopId=", this.stopId, ", name=", this.name, ")");
    }

    @SynthesizedApi
    public static final class $serializer implements StructureSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            ElementDescriptor builder = new ElementDescriptor("com.raldevex.lijnctrl.ui.nav.OtherStopRoute", instance, 2);
            builder.addElement("stopId", false);
            builder.addElement("name", false);
            descriptor = builder;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One text serializer serves both slots, in the same order as element indices 0 and 1.
            KSerializer text = TextSerializer.INSTANCE;
            return new KSerializer[]{text, text};
        }

        @Override
        public final OtherStopRoute deserialize(Decoder decoder) {
            // Dereferences the decoder, so a null argument fails here with NullPointerException
            // before any reading starts.
            decoder.getClass();
            SerialDescriptor desc = $serializer.descriptor;
            StructureReader reader = new StructureReader(decoder.beginStructure(desc));
            boolean running = true;
            // one bit per element that has been read
            int seen = 0;
            String stopId = null;
            String name = null;
            while (running) {
                // Elements come back in input order. -1 ends the loop, and any index other than 0
                // or 1 goes to the unknown-index error path.
                int index = reader.decodeElementIndex(desc);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    stopId = reader.decodeStringElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    name = reader.decodeStringElement(desc, 1);
                    seen |= 2;
                } else {
                    DecodeErrors.unknownIndex(index);
                    return null;
                }
            }
            reader.endStructure(desc);
            // Both bits are required. If only stopId was read, seen is 1, and 1 & 3 = 1, not 3, so
            // the missing-fields helper receives the mask and the descriptor. The throw null stops
            // construction even if that helper returns.
            if (3 != (seen & 3)) {
                FieldChecks.throwMissingFields(seen, 3, INSTANCE.getDescriptor());
                throw null;
            }
            OtherStopRoute route = new OtherStopRoute();
            route.stopId = stopId;
            route.name = name;
            // Keeps the field stores above from being reordered after the store that publishes the
            // returned reference.
            VarHandle.storeStoreFence();
            return route;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, OtherStopRoute route) {
            encoder.getClass();
            route.getClass();
            SerialDescriptor desc = $serializer.descriptor;
            StructureDecoder writer = new StructureDecoder(encoder.beginStructure(desc));
            writer.encodeStringElement(desc, 0, route.stopId);
            writer.encodeStringElement(desc, 1, route.name);
            writer.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerSupport.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (OtherStopRoute) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
