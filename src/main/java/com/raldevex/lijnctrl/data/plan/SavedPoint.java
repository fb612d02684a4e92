/*
 * Stores a journey-search endpoint as flat fields (name, coordinates, two optional stop strings,
 * detail and a current-location flag) and converts it to and from GeoPoint2, packing or unpacking
 * the stop strings as a Stop. The nested $serializer maps it to a seven-element structure in which
 * only name is required. The other elements fall back to 0.0, null or false when absent, and
 * encoding leaves them out when they hold those values unless the encoder asks for defaults.
 * locationLabel derives the identity string that PlanHistoryEntry.routeLabel joins, and
 * conversions in both directions zero the coordinates of a current-location point.
 */
package com.raldevex.lijnctrl.data.plan;

import java.lang.invoke.VarHandle;
import java.util.Locale;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanCodec;
import unnamed.ComposeHelpers;
import unnamed.DoubleCodec;
import unnamed.FieldChecks;
import unnamed.GeneratedCode;
import unnamed.GeoPoint2;
import unnamed.HashMix;
import unnamed.IndexErrors;
import unnamed.JsonSerializeWith;
import unnamed.SerializerTools;
import unnamed.Stop;
import unnamed.StringCodec;
import unnamed.StructDecoder;
import unnamed.StructDescriptor;
import unnamed.StructSerializer;
import unnamed.StructureDecoder;

/**
 * A persisted endpoint of a journey search. Mirrors [GeoPoint2], with its optional [Stop]
 * flattened into two strings.
 */
@JsonSerializeWith
public final class SavedPoint {
    public static final Companion Companion = new Companion();
    /**
     * The only element deserialization requires; hashCode dereferences it, so it is expected to be
     * non-null.
     */
    public String name;
    /**
     * Meaningful only when isMyLocation is false; both conversions store 0.0 for the current
     * location.
     */
    public double latitude;
    public double longitude;
    /**
     * Becomes a Stop only together with stopNumber; if either string is null, toPlanPoint produces
     * no stop.
     */
    public String stopEntity;
    public String stopNumber;
    public String detail;
    /**
     * When true, locationLabel returns "me" whatever the other fields hold.
     */
    public boolean isMyLocation;

    /**
     * Identity label of the point: "me" for the current location, the stop's entity and
     * number for a stop (`stop:entity/number`), else the coordinates rounded to four
     * decimals (`at:latitude,longitude`).
     */
    public final String locationLabel() {
        // The current-location check comes first, so such a point is labelled "me" even if it also
        // carries stop or coordinate fields.
        if (isMyLocation) return "me";
        String number = stopNumber;
        // Only stopNumber selects the stop case. For example, entity "x" and number "123" give
        // "stop:x/123".
        if (number != null) return "stop:" + stopEntity + "/" + number;
        // Locale.ROOT keeps "." as the decimal separator, so the label does not change with the
        // default locale. With %.4f rounding, 51.21987 and 4.40256 become "at:51.2199,4.4026".
        Locale locale = Locale.ROOT;
        return "at:" + String.format(locale, "%.4f", new Object[]{ latitude }) + "," +
                String.format(locale, "%.4f", new Object[]{ longitude });
    }

    public final GeoPoint2 toPlanPoint() {
        String pointName = this.name;
        boolean myLocation = this.isMyLocation;
        // A current-location point passes 0.0, 0.0 instead of any stored coordinates.
        double lat = myLocation ? 0.0 : this.latitude;
        double lon = myLocation ? 0.0 : this.longitude;
        String entity = this.stopEntity;
        String number = this.stopNumber;
        // The Stop is rebuilt only when both strings are present; a half-filled pair yields a null
        // stop.
        return new GeoPoint2(pointName, lat, lon, ((entity == null || number == null) ? null : new Stop(entity, number)), this.detail, this.isMyLocation);
    }

    public static @GeneratedCode
    final class $serializer implements StructSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public void serialize(Encoder encoder, Object obj) {
            this.serialize(encoder, (SavedPoint) obj);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer serializer = StringCodec.INSTANCE;
            // Serializers are listed in element-index order, and the three optional strings wrap
            // the same StringCodec with SerializerTools.nullable.
            return new KSerializer[] { serializer, DoubleCodec.INSTANCE, DoubleCodec.INSTANCE, SerializerTools.nullable(serializer), SerializerTools.nullable(serializer), SerializerTools.nullable(serializer), BooleanCodec.INSTANCE};
        }
        @Override
        public final SavedPoint deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            StructDecoder beginStructure = new StructDecoder(decoder.beginStructure(descriptor));

            String name = null;
            double latitude = 0.0;
            double longitude = 0.0;
            String stopEntity = null;
            String stopNumber = null;
            String detail = null;
            boolean notDone = true;
            // Bit i is set once element i has been read.
            int bitField = 0;
            boolean isMyLocation = false;

            while (notDone) {
                // A value of -1 ends reading. Elements may come in any order, and a repeated index
                // overwrites the earlier value.
                int index = beginStructure.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        notDone = false;
                        continue;
                    case 0:
                        name = beginStructure.decodeStringElement(descriptor, 0);
                        bitField |= 1;
                        continue;
                    case 1:
                        latitude = beginStructure.decodeDoubleElement(descriptor, 1);
                        bitField |= 2;
                        continue;
                    case 2:
                        longitude = beginStructure.decodeDoubleElement(descriptor, 2);
                        bitField |= 4;
                        continue;
                    case 3:
                        // The string read so far is passed as the previous value, the same pattern
                        // used for indices 4 and 5.
                        stopEntity = (String) beginStructure.decodeNullableSerializableElement(descriptor, 3, StringCodec.INSTANCE, stopEntity);
                        bitField |= 8;
                        continue;
                    case 4:
                        stopNumber = (String) beginStructure.decodeNullableSerializableElement(descriptor, 4, StringCodec.INSTANCE, stopNumber);
                        bitField |= 16;
                        continue;
                    case 5:
                        detail = (String) beginStructure.decodeNullableSerializableElement(descriptor, 5, StringCodec.INSTANCE, detail);
                        bitField |= 32;
                        continue;
                    case 6:
                        isMyLocation = beginStructure.decodeBooleanElement(descriptor, 6);
                        bitField |= 64;
                        continue;
                    default:
                        // Any index outside 0 to 6 goes to IndexErrors.throwUnknownIndex; the null
                        // return is reached only if that call comes back.
                        IndexErrors.throwUnknownIndex(index);
                        return null;
                }
            }

            beginStructure.endStructure(descriptor);

            // Only name (bit 0) is required. For example, input holding just latitude and
            // longitude leaves bitField at 6, and 6 & 1 is 0, so the missing field is reported.
            // The throw null ensures no object is returned in that case.
            if ((bitField & 1) != 1) {
                FieldChecks.throwMissingFields(bitField, 1, INSTANCE.getDescriptor());
                throw null;
            }

            SavedPoint savedPoint = new SavedPoint();
            savedPoint.name = name;

            // Each absent optional element takes the same default that serialize omits: 0.0 for
            // the coordinates, null for the strings and false for the flag. An element skipped on
            // encoding therefore decodes back to the same value.
            if ((bitField & 2) == 0) {
                latitude = 0.0;
            }
            savedPoint.latitude = latitude;

            if ((bitField & 4) == 0) {
                longitude = 0.0;
            }
            savedPoint.longitude = longitude;

            if ((bitField & 8) == 0) {
                stopEntity = null;
            }
            savedPoint.stopEntity = stopEntity;

            if ((bitField & 16) == 0) {
                stopNumber = null;
            }

            savedPoint.stopNumber = stopNumber;

            if ((bitField & 32) == 0) {
                detail = null;
            }

            savedPoint.detail = detail;

            if ((bitField & 64) != 0) {
                savedPoint.isMyLocation = isMyLocation;
            } else {
                isMyLocation = false;
            }

            savedPoint.isMyLocation = isMyLocation;
            return savedPoint;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SavedPoint value) {
            SerialDescriptor descriptor = this.getDescriptor();
            StructureDecoder beginStructure = new StructureDecoder(encoder.beginStructure(descriptor));
            String name = value.name;
            // The values are read into locals first, then written in index order 0 to 6 to match
            // the descriptor.
            boolean isMyLocation = value.isMyLocation;
            String detail = value.detail;
            String stopNumber = value.stopNumber;
            String stopEntity = value.stopEntity;
            double longitude = value.longitude;
            double latitude = value.latitude;
            beginStructure.encodeStringElement(descriptor, 0, name);
            // Latitude is written only when defaults are requested or the value is not 0.0.
            // Double.compare treats -0.0 as different from 0.0, so -0.0 is written while 0.0 is
            // omitted.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || Double.compare(latitude, 0.0) != 0) {
                beginStructure.encodeDoubleElement(descriptor, 1, latitude);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || Double.compare(longitude, 0.0) != 0) {
                beginStructure.encodeDoubleElement(descriptor, 2, longitude);
            }
            // A null stop string is omitted unless defaults are requested; when it is written, the
            // nullable element call carries the null through.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || stopEntity != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 3, StringCodec.INSTANCE, stopEntity);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || stopNumber != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 4, StringCodec.INSTANCE, stopNumber);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || detail != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 5, StringCodec.INSTANCE, detail);
            }
            // A false flag is omitted unless defaults are requested.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || isMyLocation) {
                beginStructure.encodeBooleanElement(descriptor, 6, isMyLocation);
            }
            beginStructure.endStructure(descriptor);
        }
        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerTools.NO_SERIALIZERS;
        }
        static {
            final $serializer serializer;
            serializer = new $serializer();
            INSTANCE = serializer;
            StructDescriptor serialClassDesc;
            serialClassDesc = new StructDescriptor("com.raldevex.lijnctrl.data.plan.SavedPoint", serializer, 7);
            // Only name is added with false. The six elements added with true are the ones
            // deserialize fills with defaults when absent.
            serialClassDesc.addElement("name", false);
            serialClassDesc.addElement("latitude", true);
            serialClassDesc.addElement("longitude", true);
            serialClassDesc.addElement("stopEntity", true);
            serialClassDesc.addElement("stopNumber", true);
            serialClassDesc.addElement("detail", true);
            serialClassDesc.addElement("isMyLocation", true);
            descriptor = serialClassDesc;

        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        /**
         * Works in the opposite direction to toPlanPoint. It copies name and detail, splits the
         * Stop into entity and number (both null when there is no stop), and zeroes the
         * coordinates for the current location. For example, a GeoPoint2 with isMyLocation true
         * and latitude 51.2 is saved with latitude 0.0.
         */
        public static SavedPoint fromPlanPoint(GeoPoint2 planPoint) {
            String name = planPoint.name;
            boolean isMyLocation = planPoint.isMyLocation;
            double latitude = isMyLocation ? 0.0 : planPoint.latitude;
            double longitude = isMyLocation ? 0.0 : planPoint.longitude;
            Stop stop = planPoint.stop;

            String entity = stop != null ? stop.entity : null;
            String number = stop != null ? stop.number : null;
            SavedPoint point = new SavedPoint();
            point.name = name;
            point.latitude = latitude;
            point.longitude = longitude;
            point.stopEntity = entity;
            point.stopNumber = number;
            point.detail = planPoint.detail;
            point.isMyLocation = isMyLocation;
            // Keeps the field stores ordered before any later store that publishes the returned
            // point.
            VarHandle.storeStoreFence();
            return point;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedPoint)) {
            return false;
        }
        SavedPoint other = (SavedPoint) obj;
        if (!ComposeHelpers.equalsNullSafe(this.name, other.name)) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, unlike ==.
        if (Double.compare(this.latitude, other.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, other.longitude) != 0) {
            return false;
        }
        if (!ComposeHelpers.equalsNullSafe(this.stopEntity, other.stopEntity)) {
            return false;
        }
        if (!ComposeHelpers.equalsNullSafe(this.stopNumber, other.stopNumber)) {
            return false;
        }
        if (!ComposeHelpers.equalsNullSafe(this.detail, other.detail)) {
            return false;
        }
        if (this.isMyLocation != other.isMyLocation) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // Mixes the fields in the same order equals checks them; each null string contributes 0,
        // but name is dereferenced directly.
        int result = this.name.hashCode() * 31;
        result = HashMix.mixDouble(this.latitude, result, 31);
        result = HashMix.mixDouble(this.longitude, result, 31);
        String entity = this.stopEntity;
        result = (result + (entity == null ? 0 : entity.hashCode())) * 31;
        String number = this.stopNumber;
        result = (result + (number == null ? 0 : number.hashCode())) * 31;
        String detailVal = this.detail;
        result = (result + (detailVal != null ? detailVal.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.isMyLocation) + result;
    }
    @Override
    public final String toString() {
        return "SavedPoint(name=" + this.name + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", stopEntity=" + this.stopEntity + ", stopNumber=" + this.stopNumber + ", detail=" + this.detail + ", isMyLocation=" + this.isMyLocation + ")";
    }

    /** The serializer as Kotlin code asks for it (SavedPoint.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<SavedPoint> serializer() {
        return (kotlinx.serialization.KSerializer<SavedPoint>) (kotlinx.serialization.KSerializer<?>) Companion.serializer();
    }
}
