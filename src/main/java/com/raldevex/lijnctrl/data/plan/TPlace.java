/*
 * Holds a place record with its kotlinx-serialization serializer: a name, an optional stop id,
 * lat/lon coordinates, actual and scheduled arrival and departure strings, actual and scheduled
 * track, and an optional cancelled flag. The nested $serializer singleton fixes eleven element
 * indices that childSerializers, deserialize and serialize share. Decoding records in a bitmask
 * which elements arrived, creates the object through the field-less TPlace(int) constructor and
 * assigns every field from either the input or its default. Encoding leaves out fields still at
 * their default unless the encoder requests defaults. The public no-arg constructor sets those
 * same defaults, so a fresh TPlace writes no elements when defaults are skipped.
 */
package com.raldevex.lijnctrl.data.plan;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.ComposeHelpers;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.GeneratedDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.JsonSerializeWith;
import unnamed.SerializationErrors;
import unnamed.SerializerMarker;
import unnamed.SerializerUtils;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.Util;
import unnamed.StructureDecoder;

@JsonSerializeWith
public final class TPlace {

    /**
     * Gives access to the shared serializer; it is created when TPlace is initialised.
     */
    public static final Companion Companion = new Companion();
    /**
     * name is the only non-null string and defaults to "", both in the no-arg constructor and when
     * the key is missing on decode.
     */
    public String name;
    /**
     * stopId and the six time and track strings default to null and are written only when non-null
     * or when the encoder requests defaults.
     */
    public String stopId;
    /**
     * lat and lon default to 0.0, and any other value, including -0.0 and NaN, is encoded.
     */
    public double lat;
    public double lon;
    public String arrival;
    public String departure;
    public String scheduledArrival;
    public String scheduledDeparture;
    public String track;
    public String scheduledTrack;
    /**
     * As a nullable Boolean, cancelled has three states: null, true and false. Only null counts as
     * the default, so an explicit false is always written.
     */
    public Boolean cancelled;

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block; each addElement position is the index used by the switch
         * in deserialize and the encode calls in serialize.
         */
        private static final SerialDescriptor descriptor;

        static {
            // 11 is the element count and must equal the number of addElement calls, whose order
            // fixes indices 0 to 10.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.raldevex.lijnctrl.data.plan.TPlace", INSTANCE, 11);
            generatedDescriptor.addElement("name", true);
            generatedDescriptor.addElement("stopId", true);
            generatedDescriptor.addElement("lat", true);
            generatedDescriptor.addElement("lon", true);
            generatedDescriptor.addElement("arrival", true);
            generatedDescriptor.addElement("departure", true);
            generatedDescriptor.addElement("scheduledArrival", true);
            generatedDescriptor.addElement("scheduledDeparture", true);
            generatedDescriptor.addElement("track", true);
            generatedDescriptor.addElement("scheduledTrack", true);
            generatedDescriptor.addElement("cancelled", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, SerializerUtils.nullable(stringSerializer), doubleSerializer, doubleSerializer, SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(stringSerializer), SerializerUtils.nullable(BooleanSerializer.INSTANCE)};
        }

        @Override
        public final TPlace deserialize(Decoder decoder) {
            // Calling getClass rejects a null decoder with a NullPointerException before any
            // structure is opened.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Bit n marks element n as seen. For example, input with only arrival and cancelled
            // gives 16 | 1024 = 1040, so name becomes "", lat and lon 0.0 and every other string
            // null.
            int mask = 0;
            String name = null;
            String stopId = null;
            String arrival = null;
            String departure = null;
            String scheduledArrival = null;
            String scheduledDeparture = null;
            String track = null;
            String scheduledTrack = null;
            Boolean cancelled = null;
            double lat = 0.0d;
            double lon = 0.0d;
            boolean running = true;
            while (running) {
                // Elements arrive in the order the input has them, and -1 ends the loop.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        name = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        // The value read so far is passed as the previous value, so if a key
                        // repeats, the last read wins.
                        stopId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, stopId);
                        mask |= 2;
                        break;
                    case 2:
                        lat = compositeDecoder.decodeDoubleElement(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        lon = compositeDecoder.decodeDoubleElement(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        arrival = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, arrival);
                        mask |= 16;
                        break;
                    case 5:
                        departure = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, departure);
                        mask |= 32;
                        break;
                    case 6:
                        scheduledArrival = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, scheduledArrival);
                        mask |= 64;
                        break;
                    case 7:
                        scheduledDeparture = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, scheduledDeparture);
                        mask |= 128;
                        break;
                    case 8:
                        track = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, track);
                        mask |= 256;
                        break;
                    case 9:
                        scheduledTrack = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, scheduledTrack);
                        mask |= 512;
                        break;
                    case 10:
                        // An explicit null for cancelled still sets bit 1024, and the field then
                        // ends as null just as when the key is missing.
                        cancelled = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, BooleanSerializer.INSTANCE, cancelled);
                        mask |= 1024;
                        break;
                    // Any index outside 0 to 10 is handed to SerializationErrors.throwUnknownIndex
                    // together with the offending index.
                    default:
                        SerializationErrors.throwUnknownIndex(index);
                        return null;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // All eleven fields are assigned below. A field added to TPlace also needs a branch
            // here, or it keeps its JVM zero value after decoding.
            TPlace tPlace = new TPlace(0);
            if ((mask & 1) == 0) {
                tPlace.name = "";
            } else {
                tPlace.name = name;
            }
            // A missing stopId and an explicit null both end as null, so the decoded object cannot
            // tell them apart.
            if ((mask & 2) == 0) {
                tPlace.stopId = null;
            } else {
                tPlace.stopId = stopId;
            }
            if ((mask & 4) == 0) {
                tPlace.lat = 0.0d;
            } else {
                tPlace.lat = lat;
            }
            if ((mask & 8) == 0) {
                tPlace.lon = 0.0d;
            } else {
                tPlace.lon = lon;
            }
            if ((mask & 16) == 0) {
                tPlace.arrival = null;
            } else {
                tPlace.arrival = arrival;
            }
            if ((mask & 32) == 0) {
                tPlace.departure = null;
            } else {
                tPlace.departure = departure;
            }
            if ((mask & 64) == 0) {
                tPlace.scheduledArrival = null;
            } else {
                tPlace.scheduledArrival = scheduledArrival;
            }
            if ((mask & 128) == 0) {
                tPlace.scheduledDeparture = null;
            } else {
                tPlace.scheduledDeparture = scheduledDeparture;
            }
            if ((mask & 256) == 0) {
                tPlace.track = null;
            } else {
                tPlace.track = track;
            }
            if ((mask & 512) == 0) {
                tPlace.scheduledTrack = null;
            } else {
                tPlace.scheduledTrack = scheduledTrack;
            }
            if ((mask & 1024) == 0) {
                tPlace.cancelled = null;
            } else {
                tPlace.cancelled = cancelled;
            }
            // The store-store fence keeps the field writes above from being reordered after the
            // store that publishes the returned reference.
            VarHandle.storeStoreFence();
            return tPlace;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes elements in index order. Each one is skipped when it equals its deserialize
         * default, and all eleven are written when shouldEncodeElementDefault returns true.
         */
        public final void serialize(Encoder encoder, TPlace tPlace) {
            // These getClass calls reject a null encoder or a null value with a
            // NullPointerException before encoding begins.
            encoder.getClass();
            tPlace.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            StructureDecoder compositeEncoder = new StructureDecoder(encoder.beginStructure(serialDescriptor));
            // A name of "" is the default and is left out; decoding the missing key restores "".
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !ComposeHelpers.equalsNullSafe(tPlace.name, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 0, tPlace.name);
            }
            String stopId = tPlace.stopId;
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || stopId != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, stopId);
            }
            double lat = tPlace.lat;
            // Double.compare treats -0.0 and NaN as different from 0.0, so only a positive zero
            // latitude is omitted.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || Double.compare(lat, 0.0d) != 0) {
                compositeEncoder.encodeDoubleElement(serialDescriptor, 2, lat);
            }
            double lon = tPlace.lon;
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || Double.compare(lon, 0.0d) != 0) {
                compositeEncoder.encodeDoubleElement(serialDescriptor, 3, lon);
            }
            String arrival = tPlace.arrival;
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || arrival != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, arrival);
            }
            String departure = tPlace.departure;
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || departure != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, departure);
            }
            String scheduledArrival = tPlace.scheduledArrival;
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || scheduledArrival != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, scheduledArrival);
            }
            String scheduledDeparture = tPlace.scheduledDeparture;
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || scheduledDeparture != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, scheduledDeparture);
            }
            String track = tPlace.track;
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || track != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, track);
            }
            String scheduledTrack = tPlace.scheduledTrack;
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || scheduledTrack != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, scheduledTrack);
            }
            Boolean cancelled = tPlace.cancelled;
            // Only a null cancelled flag is skipped; true and false are both written.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || cancelled != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, BooleanSerializer.INSTANCE, cancelled);
            }
            // Closes the structure opened by beginStructure, so all element writes must come
            // before this call.
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // TPlace has no type parameters, so the shared empty serializer array is returned.
            return SerializerUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TPlace) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the singleton, so all callers share one descriptor.
            return $serializer.INSTANCE;
        }
    }

    /**
     * Sets the same defaults that deserialize uses for absent elements, so new TPlace() equals a
     * TPlace decoded from an object with no keys.
     */
    public TPlace() {
        this.name = "";
        this.stopId = null;
        this.lat = 0.0d;
        this.lon = 0.0d;
        this.arrival = null;
        this.departure = null;
        this.scheduledArrival = null;
        this.scheduledDeparture = null;
        this.track = null;
        this.scheduledTrack = null;
        this.cancelled = null;
    }

    // Leaves every field unset; the serializer assigns all of them itself.
    public TPlace(int marker) {
    }

    @Override
    public final boolean equals(Object other) {
        // Compares all eleven fields. Coordinates go through Double.compare, so two NaN values are
        // equal while 0.0 and -0.0 differ.
        if (this == other) return true;
        if (!(other instanceof TPlace)) return false;
        TPlace that = (TPlace) other;
        if (!ComposeHelpers.equalsNullSafe(name, that.name)) return false;
        if (!ComposeHelpers.equalsNullSafe(stopId, that.stopId)) return false;
        if (Double.compare(lat, that.lat) != 0) return false;
        if (Double.compare(lon, that.lon) != 0) return false;
        if (!ComposeHelpers.equalsNullSafe(arrival, that.arrival)) return false;
        if (!ComposeHelpers.equalsNullSafe(departure, that.departure)) return false;
        if (!ComposeHelpers.equalsNullSafe(scheduledArrival, that.scheduledArrival)) return false;
        if (!ComposeHelpers.equalsNullSafe(scheduledDeparture, that.scheduledDeparture)) return false;
        if (!ComposeHelpers.equalsNullSafe(track, that.track)) return false;
        if (!ComposeHelpers.equalsNullSafe(scheduledTrack, that.scheduledTrack)) return false;
        return ComposeHelpers.equalsNullSafe(cancelled, that.cancelled);
    }

    @Override
    public final int hashCode() {
        // name is dereferenced without a null check and must be non-null; the no-arg constructor
        // and deserialize both set it.
        int hash = name.hashCode() * 31;
        // Each nullable field adds 0 when null before the multiply by 31, and the doubles are
        // folded in through HashUtils.combineDouble.
        hash = (hash + (stopId == null ? 0 : stopId.hashCode())) * 31;
        hash = HashUtils.combineDouble(lat, hash, 31);
        hash = HashUtils.combineDouble(lon, hash, 31);
        hash = (hash + (arrival == null ? 0 : arrival.hashCode())) * 31;
        hash = (hash + (departure == null ? 0 : departure.hashCode())) * 31;
        hash = (hash + (scheduledArrival == null ? 0 : scheduledArrival.hashCode())) * 31;
        hash = (hash + (scheduledDeparture == null ? 0 : scheduledDeparture.hashCode())) * 31;
        hash = (hash + (track == null ? 0 : track.hashCode())) * 31;
        hash = (hash + (scheduledTrack == null ? 0 : scheduledTrack.hashCode())) * 31;
        // cancelled is the last term and is added without a further multiply, contributing 0 when
        // null.
        return hash + (cancelled != null ? cancelled.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Labels and values are passed interleaved so that each label comes just before the value
        // it names; keep that pairing when adding a field.
        StringBuilder builder = Util.builderOf("TPlace(name=", name, ", stopId=", stopId, ", lat=");
        builder.append(lat);
        builder.append(", lon=");
        builder.append(lon);
        builder.append(", arrival=");
        Util.appendFields(builder, arrival, ", departure=", departure, ", scheduledArrival=");
        Util.appendFields(builder, scheduledArrival, ", scheduledDeparture=", scheduledDeparture, ", track=");
        Util.appendFields(builder, track, ", scheduledTrack=", scheduledTrack, ", cancelled=");
        return builder.append(cancelled).append(")").toString();
    }
}
