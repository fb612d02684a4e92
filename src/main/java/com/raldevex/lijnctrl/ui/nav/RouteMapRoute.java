/*
 * Wraps a single int index as a value with equality on that int, and converts it to and from a
 * structured encoding through the nested $serializer singleton. The descriptor has one required
 * element, index, at position 0, which childSerializers, deserialize and serialize all use.
 * Decoding fails unless that element was read, and encoding always writes it. Companion.serializer
 * returns the one serializer instance.
 */
package com.raldevex.lijnctrl.ui.nav;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeHelpers;
import unnamed.DecodeErrors;
import unnamed.ElementDescriptor;
import unnamed.FieldChecks;
import unnamed.JsonSerializeWith;
import unnamed.SerializerSupport;
import unnamed.StructureReader;
import unnamed.StructureSerializer;
import unnamed.SynthesizedApi;
import unnamed.Util;
import unnamed.WholeNumberSerializer;
import unnamed.StructureDecoder;

@JsonSerializeWith
public final class RouteMapRoute {
    public static final Companion Companion = new Companion();
    public int index;

    public RouteMapRoute(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof RouteMapRoute))
            return false;
        RouteMapRoute routeMapRoute = (RouteMapRoute) other;
        if (this.index != routeMapRoute.index)
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only index. Integer.hashCode returns the int itself, so
        // index 5 hashes to 5.
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        // Passes the index, a prefix and a closing parenthesis to the helper that builds the text.
        return Util.concatIntStringString(this.index, "RouteMapRoute(index=", ")");
    }

    @SynthesizedApi
    public static final class $serializer implements StructureSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            ElementDescriptor builder = new ElementDescriptor("com.raldevex.lijnctrl.ui.nav.RouteMapRoute", instance, 1);
            builder.addElement("index", false);
            descriptor = builder;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{WholeNumberSerializer.INSTANCE};
        }

        @Override
        public final RouteMapRoute deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor desc = $serializer.descriptor;
            StructureReader reader = new StructureReader(decoder.beginStructure(desc));
            boolean running = true;
            int seen = 0;
            int value = 0;
            while (running) {
                int index = reader.decodeElementIndex(desc);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    value = reader.decodeIntElement(desc, 0);
                    // Plain assignment instead of OR is enough with a single element, so seen is
                    // only ever 0 or 1.
                    seen = 1;
                } else {
                    // Any index other than 0 or -1 goes to the unknown-index error path, and no
                    // instance is returned.
                    DecodeErrors.unknownIndex(index);
                    return null;
                }
            }
            reader.endStructure(desc);
            // Input with no index element leaves seen at 0, so the missing-fields helper is
            // called, and throw null stops construction if it returns.
            if (1 != seen) {
                FieldChecks.throwMissingFields(seen, 1, INSTANCE.getDescriptor());
                throw null;
            }
            // Built with the no-argument constructor, which leaves index 0, and then given the
            // decoded value. The fence below orders that store before the reference is published.
            RouteMapRoute routeMapRoute = new RouteMapRoute();
            routeMapRoute.index = value;
            VarHandle.storeStoreFence();
            return routeMapRoute;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, RouteMapRoute routeMapRoute) {
            encoder.getClass();
            routeMapRoute.getClass();
            SerialDescriptor desc = $serializer.descriptor;
            StructureDecoder writer = new StructureDecoder(encoder.beginStructure(desc));
            // index is always written. Nothing is optional, so there is no default-skipping check
            // here.
            writer.encodeIntElement(desc, 0, routeMapRoute.index);
            writer.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerSupport.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (RouteMapRoute) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public RouteMapRoute() {
    }
}
