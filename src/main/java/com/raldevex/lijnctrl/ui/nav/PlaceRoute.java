/*
 * Holds a coordinate pair, a required name and an optional nullable detail string as a value with
 * field-by-field equality, and converts it to and from a structured encoding through the nested
 * $serializer singleton. The four descriptor elements (latitude 0, longitude 1, name 2, detail 3)
 * fix the indices that childSerializers, deserialize and serialize all rely on. Decoding requires
 * the first three and substitutes null for a missing detail.
 */
package com.raldevex.lijnctrl.ui.nav;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeHelpers;
import unnamed.DataClassHelpers;
import unnamed.DecimalSerializer;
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
public final class PlaceRoute {
    public static final Companion Companion = new Companion();
    public double latitude;
    public double longitude;
    public String name;
    public String detail;

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof PlaceRoute))
            return false;
        PlaceRoute that = (PlaceRoute) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals in step with Double.hashCode.
        if (Double.compare(this.latitude, that.latitude) != 0)
            return false;
        if (Double.compare(this.longitude, that.longitude) != 0)
            return false;
        if (!ComposeHelpers.equalsNullSafe(this.name, that.name))
            return false;
        if (!ComposeHelpers.equalsNullSafe(this.detail, that.detail))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Double.hashCode(this.latitude) * 31;
        // Seeds with the latitude hash times 31, then folds longitude and name in through the two
        // helpers with multiplier 31. Finally it adds the hash of detail, which is 0 when detail
        // is null.
        int d = DataClassHelpers.mixString(DataClassHelpers.mixDouble(this.longitude, hashCode, 31), 31, this.name);
        String detail = this.detail;
        return d + (detail == null ? 0 : detail.hashCode());
    }

    @Override
    public final String toString() {
        return "PlaceRoute(latitude=" + this.latitude + ", longitude=" + this.longitude + ", name=" + this.name + ", detail=" + this.detail + ")";
    }

    @SynthesizedApi
    public static final class $serializer implements StructureSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            ElementDescriptor builder = new ElementDescriptor("com.raldevex.lijnctrl.ui.nav.PlaceRoute", instance, 4);
            builder.addElement("latitude", false);
            builder.addElement("longitude", false);
            builder.addElement("name", false);
            // Only detail is flagged optional. The decoder's required mask 7 covers the other
            // three elements.
            builder.addElement("detail", true);
            descriptor = builder;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer decimal = DecimalSerializer.INSTANCE;
            // Array positions follow the element indices. Only detail, at 3, is wrapped as
            // nullable.
            return new KSerializer[]{decimal, decimal, TextSerializer.INSTANCE, SerializerSupport.nullable(TextSerializer.INSTANCE)};
        }

        @Override
        public final PlaceRoute deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor desc = $serializer.descriptor;
            StructureReader reader = new StructureReader(decoder.beginStructure(desc));
            boolean running = true;
            // one bit per element that has been read
            int seen = 0;
            String name = null;
            String detail = null;
            double latitude = 0.0;
            double longitude = 0.0;
            while (running) {
                int index = reader.decodeElementIndex(desc);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    latitude = reader.decodeDoubleElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    longitude = reader.decodeDoubleElement(desc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    name = reader.decodeStringElement(desc, 2);
                    seen |= 4;
                } else if (index == 3) {
                    // Detail goes through the nullable element call, with the current local passed
                    // as the previous value, so it can decode to null. The other three elements
                    // use plain typed calls.
                    detail = (String) reader.decodeNullableSerializableElement(desc, 3, TextSerializer.INSTANCE, detail);
                    seen |= 8;
                } else {
                    DecodeErrors.unknownIndex(index);
                    return null;
                }
            }
            reader.endStructure(desc);
            // Bits 1, 2 and 4 (latitude, longitude, name) are required. With name missing, seen
            // may be 1 | 2 | 8 = 11, and 11 & 7 = 3, not 7, so the missing-fields helper is
            // called, and throw null stops construction if it returns.
            if (7 != (seen & 7)) {
                FieldChecks.throwMissingFields(seen, 7, INSTANCE.getDescriptor());
                throw null;
            }
            PlaceRoute route = new PlaceRoute();
            route.latitude = latitude;
            route.longitude = longitude;
            route.name = name;
            // A detail absent from the input becomes null, the value serialize leaves out, so an
            // instance with a null detail survives a round trip.
            if ((seen & 8) == 0) {
                route.detail = null;
            } else {
                route.detail = detail;
            }
            // Orders the field stores before the store that publishes the returned reference.
            VarHandle.storeStoreFence();
            return route;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PlaceRoute route) {
            encoder.getClass();
            route.getClass();
            SerialDescriptor desc = $serializer.descriptor;
            StructureDecoder writer = new StructureDecoder(encoder.beginStructure(desc));
            double latitude = route.latitude;
            String detail = route.detail;
            writer.encodeDoubleElement(desc, 0, latitude);
            writer.encodeDoubleElement(desc, 1, route.longitude);
            writer.encodeStringElement(desc, 2, route.name);
            // A null detail is skipped unless the writer asks for default values, in which case it
            // goes through the nullable element call as null.
            if (writer.shouldEncodeElementDefault(desc, 3) || detail != null) {
                writer.encodeNullableSerializableElement(desc, 3, TextSerializer.INSTANCE, detail);
            }
            writer.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerSupport.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (PlaceRoute) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
