/*
 * Holds a latitude and longitude as doubles and converts them to and from a structured format
 * through its nested $serializer, which Companion.serializer returns. The serializer's static
 * block builds a two-element descriptor, and serialize and deserialize both address the fields by
 * its indexes 0 and 1. Output skips a coordinate still at 0.0 unless the encoder asks for
 * defaults. Input restores 0.0 for any element it does not find, so such values survive a round
 * trip. equals, hashCode and toString use only the two fields.
 */
package com.raldevex.lijnctrl.data.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeHelpers;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.EmptySerializers;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.JsonSerializeWith;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializationErrors;
import unnamed.SerializerMarker;
import unnamed.StructureDecoder;

@JsonSerializeWith
public final class GeoCoordinate {
    public double latitude;
    public double longitude;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return GeoCoordinate.$serializer.INSTANCE;
        }
    }

    /**
     * Compares with Double.compare rather than ==, so two NaN coordinates count as equal while 0.0
     * and -0.0 do not, which keeps equals consistent with Double.hashCode.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GeoCoordinate)) {
            return false;
        } else {
            GeoCoordinate coordinate = (GeoCoordinate)other;
            if (Double.compare(this.latitude, coordinate.latitude) != 0) {
                return false;
            } else {
                return Double.compare(this.longitude, coordinate.longitude) == 0;
            }
        }
    }

    /**
     * Combines the two hashes as latitude hash times 31 plus longitude hash, so swapping latitude
     * and longitude normally gives a different hash.
     */
    public int hashCode() {
        int result = Double.hashCode(this.latitude);
        return result * 31 + Double.hashCode(this.longitude);
    }

    public String toString() {
        return "GeoCoordinate(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }

    /**
     * One stateless serializer reached through Companion.serializer; its descriptor is built once
     * in the static block below.
     */
    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final GeoCoordinate.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 0;

        private $serializer() {
        }

        /**
         * Element serializers in descriptor order: index 0 is latitude and index 1 is longitude,
         * both doubles.
         */
        public KSerializer[] childSerializers() {
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            return new KSerializer[]{(KSerializer)doubleSerializer, (KSerializer)doubleSerializer};
        }

        /**
         * Writes latitude before longitude. For example, latitude 0.0 and longitude 4.5 without
         * encoded defaults writes only element 1, and 0.0 for both writes an empty structure.
         * Because the check uses Double.compare, -0.0 counts as non-default and is written.
         */
        public final void serialize(Encoder encoder, GeoCoordinate value) {
            // getClass() is called only to force a NullPointerException on a null encoder or value
            // before any output begins.
            encoder.getClass();
            value.getClass();
            double longitude = value.longitude;
            double latitude = value.latitude;
            SerialDescriptor serialDescriptor = descriptor;
            StructureDecoder output = new StructureDecoder(encoder.beginStructure(serialDescriptor));
            // elements still at their default are only written when the format asks for defaults
            if (!output.shouldEncodeElementDefault(serialDescriptor, 0) && !(Double.compare(latitude, 0.0D) != 0)) {
                if (!output.shouldEncodeElementDefault(serialDescriptor, 1) && !(Double.compare(longitude, 0.0D) != 0)) {
                    output.endStructure(serialDescriptor);
                } else {
                    output.encodeDoubleElement(serialDescriptor, 1, longitude);
                    output.endStructure(serialDescriptor);
                }
            } else {
                output.encodeDoubleElement(serialDescriptor, 0, latitude);
                if (!output.shouldEncodeElementDefault(serialDescriptor, 1) && !(Double.compare(longitude, 0.0D) != 0)) {
                    output.endStructure(serialDescriptor);
                } else {
                    output.encodeDoubleElement(serialDescriptor, 1, longitude);
                    output.endStructure(serialDescriptor);
                }
            }

        }

        public final GeoCoordinate deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            // one bit per element found in the input
            byte presentMask = 0;
            double latitude = 0.0D;
            double longitude = 0.0D;

            while(reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // Any index other than 0 or 1 goes to throwUnknownField, and no
                            // coordinate is built.
                            SerializationErrors.throwUnknownField(index);
                            return null;
                        }

                        longitude = input.decodeDoubleElement(serialDescriptor, 1);
                        presentMask |= 2;
                    } else {
                        latitude = input.decodeDoubleElement(serialDescriptor, 0);
                        presentMask |= 1;
                    }
                } else {
                    reading = false;
                }
            }

            input.endStructure(serialDescriptor);
            // Missing elements fall back to 0.0. For example, input with only a longitude of 3.2
            // leaves presentMask at 2, so latitude becomes 0.0 and longitude 3.2.
            GeoCoordinate coordinate = new GeoCoordinate();
            if ((presentMask & 1) == 0) {
                coordinate.latitude = 0.0D;
            } else {
                coordinate.latitude = latitude;
            }

            if ((presentMask & 2) == 0) {
                coordinate.longitude = 0.0D;
            } else {
                coordinate.longitude = longitude;
            }

            return coordinate;
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.ARRAY;
        }

        /**
         * Untyped bridge for callers of the generic serializer interface; a value of any other
         * type fails at the cast.
         */
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (GeoCoordinate) value);
        }

        static {
            GeoCoordinate.$serializer instance = new GeoCoordinate.$serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.raldevex.lijnctrl.data.api.GeoCoordinate", (GeneratedSerializer)instance, 2);
            // The names are the serialized keys, and their order fixes indexes 0 and 1. The true
            // flag marks each element optional, which pairs with the 0.0 fallback in deserialize.
            generatedDescriptor.addElement("latitude", true);
            generatedDescriptor.addElement("longitude", true);
            descriptor = (SerialDescriptor)generatedDescriptor;
        }
    }

    /** Latitude and longitude as a Kotlin destructuring (val (lat, lon) = coordinate) reads them. */
    public final double component1() {
        return latitude;
    }

    public final double component2() {
        return longitude;
    }
}
