/*
 * Holds one record of twenty-one public fields (a boolean flag, three names, two long times and
 * fifteen optional identifiers, texts and coordinates) and converts it to and from a structured
 * format through a kotlinx.serialization serializer. The nested serializer lists the fields in
 * declaration order, so element index n means the same field in the descriptor, the child
 * serializer array, the decode switch and the encode calls. Decoding collects values into locals,
 * records in a bit mask which indexes arrived, rejects input that lacks any of the first six, and
 * only then builds the object. Encoding always writes those six and writes each optional field
 * when it is non-null or when the encoder asks for defaults. Companion.serializer returns the one
 * shared serializer instance.
 */
package com.raldevex.lijnctrl.alerts;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanCodec;
import unnamed.DoubleCodec;
import unnamed.GeneratedCode;
import unnamed.GeneratedDescriptor;
import unnamed.LongCodec;
import unnamed.MissingFieldError;
import unnamed.SerializableModel;
import unnamed.SerializerUtil;
import unnamed.StringCodec;
import unnamed.StructSerializer;
import unnamed.StructureWriter;
import unnamed.UnknownFieldError;
import unnamed.StructureDecoder;

/**
 * Fields are public and assigned directly, both by callers and by deserialize; the no-argument
 * constructor leaves the six required fields at false, null or zero until someone sets them.
 */
@SerializableModel
public final class GuideLeg {

    /**
     * Static handle through which callers reach the serializer; it keeps no state of its own.
     */
    public static final Companion Companion = new Companion();

    /**
     * Element 0 of the descriptor and required, so deserialize fails when input omits it.
     */
    public boolean walk;
    /**
     * Element 1; mode, fromName and toName are required and are decoded as plain strings, not
     * through the nullable wrapper the optional fields use.
     */
    public String mode;
    public String fromName;
    public String toName;
    /**
     * Elements 4 and 5 are required plain longs; this class imposes no unit, range or ordering
     * between start and end.
     */
    public long start;
    public long end;
    /**
     * From here on every field is optional and nullable (elements 6 to 20): an absent element
     * decodes to null, and a null field is left out when encoding unless defaults are requested.
     */
    public Long scheduledStart;
    public String badge;
    public String headsign;
    public String lineEntity;
    public String lineNumber;
    public String direction;
    public String trip;
    public String serviceDate;
    public String fromEntity;
    public String fromNumber;
    public String toEntity;
    public String toNumber;
    /**
     * Boxed Doubles so that null can mean absent; toLat and toLon are handled independently, so
     * one can be set while the other stays null.
     */
    public Double toLat;
    public Double toLon;
    public String track;

    public GuideLeg() {
    }

    /**
     * Compares all twenty-one fields in declaration order and returns false at the first
     * difference; primitive fields compare with != and reference fields go through
     * StructureWriter.areEqual.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The pattern binds that only when o is a GuideLeg, so null and other types return false
        // here.
        if (!(o instanceof final GuideLeg that)) {
            return false;
        }
        if (walk != that.walk) {
            return false;
        }
        if (!StructureWriter.areEqual(mode, that.mode)) {
            return false;
        }
        if (!StructureWriter.areEqual(fromName, that.fromName)) {
            return false;
        }
        if (!StructureWriter.areEqual(toName, that.toName)) {
            return false;
        }
        if (start != that.start) {
            return false;
        }
        if (end != that.end) {
            return false;
        }
        if (!StructureWriter.areEqual(scheduledStart, that.scheduledStart)) {
            return false;
        }
        if (!StructureWriter.areEqual(badge, that.badge)) {
            return false;
        }
        if (!StructureWriter.areEqual(headsign, that.headsign)) {
            return false;
        }
        if (!StructureWriter.areEqual(lineEntity, that.lineEntity)) {
            return false;
        }
        if (!StructureWriter.areEqual(lineNumber, that.lineNumber)) {
            return false;
        }
        if (!StructureWriter.areEqual(direction, that.direction)) {
            return false;
        }
        if (!StructureWriter.areEqual(trip, that.trip)) {
            return false;
        }
        if (!StructureWriter.areEqual(serviceDate, that.serviceDate)) {
            return false;
        }
        if (!StructureWriter.areEqual(fromEntity, that.fromEntity)) {
            return false;
        }
        if (!StructureWriter.areEqual(fromNumber, that.fromNumber)) {
            return false;
        }
        if (!StructureWriter.areEqual(toEntity, that.toEntity)) {
            return false;
        }
        if (!StructureWriter.areEqual(toNumber, that.toNumber)) {
            return false;
        }
        if (!StructureWriter.areEqual(toLat, that.toLat)) {
            return false;
        }
        if (!StructureWriter.areEqual(toLon, that.toLon)) {
            return false;
        }
        // The last field's comparison is returned directly instead of ending with another if.
        return StructureWriter.areEqual(track, that.track);
    }

    /**
     * Folds the fields in the same order as equals using the usual multiplier 31, so objects equal
     * under equals get the same hash. Example: with walk true the result starts at
     * Boolean.hashCode(true), which is 1231, and each later step multiplies by 31 and adds the
     * next field's hash.
     */
    @Override
    public int hashCode() {
        var result = Boolean.hashCode(walk);
        result = 31 * result + (mode != null ? mode.hashCode() : 0);
        result = 31 * result + (fromName != null ? fromName.hashCode() : 0);
        result = 31 * result + (toName != null ? toName.hashCode() : 0);
        result = 31 * result + Long.hashCode(start);
        result = 31 * result + Long.hashCode(end);
        // Optional fields contribute 0 when null, so a null field and one whose hash is 0 weigh
        // the same.
        result = 31 * result + (scheduledStart != null ? scheduledStart.hashCode() : 0);
        result = 31 * result + (badge != null ? badge.hashCode() : 0);
        result = 31 * result + (headsign != null ? headsign.hashCode() : 0);
        result = 31 * result + (lineEntity != null ? lineEntity.hashCode() : 0);
        result = 31 * result + (lineNumber != null ? lineNumber.hashCode() : 0);
        result = 31 * result + (direction != null ? direction.hashCode() : 0);
        result = 31 * result + (trip != null ? trip.hashCode() : 0);
        result = 31 * result + (serviceDate != null ? serviceDate.hashCode() : 0);
        result = 31 * result + (fromEntity != null ? fromEntity.hashCode() : 0);
        result = 31 * result + (fromNumber != null ? fromNumber.hashCode() : 0);
        result = 31 * result + (toEntity != null ? toEntity.hashCode() : 0);
        result = 31 * result + (toNumber != null ? toNumber.hashCode() : 0);
        result = 31 * result + (toLat != null ? toLat.hashCode() : 0);
        result = 31 * result + (toLon != null ? toLon.hashCode() : 0);
        result = 31 * result + (track != null ? track.hashCode() : 0);
        return result;
    }

    /**
     * Lists every field as name=value in declaration order; null fields print as null, and doubles
     * and longs use their default string forms.
     */
    @Override
    public String toString() {
        return "GuideLeg(walk=" + walk + ", mode=" + mode + ", fromName=" + fromName + ", toName=" + toName + ", start="
                + start + ", end=" + end + ", scheduledStart=" + scheduledStart + ", badge=" + badge + ", headsign="
                + headsign + ", lineEntity=" + lineEntity + ", lineNumber=" + lineNumber + ", direction=" + direction
                + ", trip=" + trip + ", serviceDate=" + serviceDate + ", fromEntity=" + fromEntity + ", fromNumber="
                + fromNumber + ", toEntity=" + toEntity + ", toNumber=" + toNumber + ", toLat=" + toLat + ", toLon="
                + toLon + ", track=" + track + ")";
    }

    /**
     * Serializer for GuideLeg; its descriptor, child serializers, decode switch and encode calls
     * must all use the same index for each field, because the wire format identifies elements only
     * by that position.
     */
    @GeneratedCode
    public static final class $serializer implements StructSerializer {

        public static final int $stable = 0;
        /**
         * Declared before the static block, so it is already set when the block passes it into the
         * descriptor; the private constructor keeps it the only instance.
         */
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Assigned once in the static block and shared by every decode and encode call.
         */
        private static final SerialDescriptor descriptor;

        static {
            // 21 is the element count and must equal the number of addElement calls below. The
            // second argument marks optional elements: walk through end pass false, matching the
            // required check in deserialize, and scheduledStart through track pass true.
            final var generated = new GeneratedDescriptor("com.raldevex.lijnctrl.alerts.GuideLeg", INSTANCE, 21);
            generated.addElement("walk", false);
            generated.addElement("mode", false);
            generated.addElement("fromName", false);
            generated.addElement("toName", false);
            generated.addElement("start", false);
            generated.addElement("end", false);
            generated.addElement("scheduledStart", true);
            generated.addElement("badge", true);
            generated.addElement("headsign", true);
            generated.addElement("lineEntity", true);
            generated.addElement("lineNumber", true);
            generated.addElement("direction", true);
            generated.addElement("trip", true);
            generated.addElement("serviceDate", true);
            generated.addElement("fromEntity", true);
            generated.addElement("fromNumber", true);
            generated.addElement("toEntity", true);
            generated.addElement("toNumber", true);
            generated.addElement("toLat", true);
            generated.addElement("toLon", true);
            generated.addElement("track", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        /**
         * Returns the single descriptor built in the static block; deserialize and serialize hand
         * it to every element call.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * One serializer per element in index order; the fifteen optional fields are wrapped with
         * SerializerUtil.nullable and the six required ones are not, so adding or moving a field
         * means keeping this array aligned with the descriptor.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer<?>[]{
                    BooleanCodec.INSTANCE,
                    StringCodec.INSTANCE,
                    StringCodec.INSTANCE,
                    StringCodec.INSTANCE,
                    LongCodec.INSTANCE,
                    LongCodec.INSTANCE,
                    SerializerUtil.nullable(LongCodec.INSTANCE),
                    SerializerUtil.nullable(StringCodec.INSTANCE),
                    SerializerUtil.nullable(StringCodec.INSTANCE),
                    SerializerUtil.nullable(StringCodec.INSTANCE),
                    SerializerUtil.nullable(StringCodec.INSTANCE),
                    SerializerUtil.nullable(StringCodec.INSTANCE),
                    SerializerUtil.nullable(StringCodec.INSTANCE),
                    SerializerUtil.nullable(StringCodec.INSTANCE),
                    SerializerUtil.nullable(StringCodec.INSTANCE),
                    SerializerUtil.nullable(StringCodec.INSTANCE),
                    SerializerUtil.nullable(StringCodec.INSTANCE),
                    SerializerUtil.nullable(StringCodec.INSTANCE),
                    SerializerUtil.nullable(DoubleCodec.INSTANCE),
                    SerializerUtil.nullable(DoubleCodec.INSTANCE),
                    SerializerUtil.nullable(StringCodec.INSTANCE)
            };
        }

        /**
         * Reads elements in whatever order the decoder yields them, storing each in a local and
         * setting bit 1 << index in assigned; the object is only created after the structure ends
         * and the required check passes. Locals start at false, null or 0, which are the values
         * absent optional fields keep.
         */
        @Override
        public GuideLeg deserialize(Decoder decoder) {
            var walk = false;
            String mode = null;
            String fromName = null;
            String toName = null;
            long start = 0;
            long end = 0;
            Long scheduledStart = null;
            String badge = null;
            String headsign = null;
            String lineEntity = null;
            String lineNumber = null;
            String direction = null;
            String trip = null;
            String serviceDate = null;
            String fromEntity = null;
            String fromNumber = null;
            String toEntity = null;
            String toNumber = null;
            Double toLat = null;
            Double toLon = null;
            String track = null;

            final var description = getDescriptor();
            final StructureDecoder compositeDecoder = new StructureDecoder(decoder.beginStructure(description));
            // Cleared only when the decoder signals the end of the structure; the unknown-index
            // case leaves the method instead.
            boolean cont = true;
            int index;
            // One bit per element index that was read.
            int assigned = 0;
            while (cont) {
                index = compositeDecoder.decodeElementIndex(description);
                switch (index) {
                    // kotlinx.serialization returns -1 from decodeElementIndex when no elements
                    // remain, which ends the loop.
                    case -1 -> {
                        cont = false;
                    }
                    // Each case sets bit 1 << index: index 0 sets 1, index 5 sets 32 and index 20
                    // sets 1048576.
                    case 0 -> {
                        walk = compositeDecoder.decodeBooleanElement(description, index);
                        assigned |= 1;
                    }
                    case 1 -> {
                        // If an index arrives twice, the later value overwrites the earlier one
                        // and the bit is simply set again.
                        mode = compositeDecoder.decodeStringElement(description, index);
                        assigned |= 2;
                    }
                    case 2 -> {
                        fromName = compositeDecoder.decodeStringElement(description, index);
                        assigned |= 4;
                    }
                    case 3 -> {
                        toName = compositeDecoder.decodeStringElement(description, index);
                        assigned |= 8;
                    }
                    case 4 -> {
                        start = compositeDecoder.decodeLongElement(description, index);
                        assigned |= 16;
                    }
                    case 5 -> {
                        end = compositeDecoder.decodeLongElement(description, index);
                        assigned |= 32;
                    }
                    case 6 -> {
                        // Nullable elements pass the value read so far as the previous value; an
                        // explicit null in the input still sets the bit, so the field is recorded
                        // as read and stays null.
                        scheduledStart = (Long) compositeDecoder.decodeNullableSerializableElement(description, index, LongCodec.INSTANCE, scheduledStart);
                        assigned |= 64;
                    }
                    case 7 -> {
                        badge = (String) compositeDecoder.decodeNullableSerializableElement(description, index, StringCodec.INSTANCE, badge);
                        assigned |= 128;
                    }
                    case 8 -> {
                        headsign = (String) compositeDecoder.decodeNullableSerializableElement(description, index, StringCodec.INSTANCE, headsign);
                        assigned |= 256;
                    }
                    case 9 -> {
                        lineEntity = (String) compositeDecoder.decodeNullableSerializableElement(description, index, StringCodec.INSTANCE, lineEntity);
                        assigned |= 512;
                    }
                    case 10 -> {
                        lineNumber = (String) compositeDecoder.decodeNullableSerializableElement(description, index, StringCodec.INSTANCE, lineNumber);
                        assigned |= 1024;
                    }
                    case 11 -> {
                        direction = (String) compositeDecoder.decodeNullableSerializableElement(description, index, StringCodec.INSTANCE, direction);
                        assigned |= 2048;
                    }
                    case 12 -> {
                        trip = (String) compositeDecoder.decodeNullableSerializableElement(description, index, StringCodec.INSTANCE, trip);
                        assigned |= 4096;
                    }
                    case 13 -> {
                        serviceDate = (String) compositeDecoder.decodeNullableSerializableElement(description, index, StringCodec.INSTANCE, serviceDate);
                        assigned |= 8192;
                    }
                    case 14 -> {
                        fromEntity = (String) compositeDecoder.decodeNullableSerializableElement(description, index, StringCodec.INSTANCE, fromEntity);
                        assigned |= 16384;
                    }
                    case 15 -> {
                        fromNumber = (String) compositeDecoder.decodeNullableSerializableElement(description, index, StringCodec.INSTANCE, fromNumber);
                        assigned |= 32768;
                    }
                    case 16 -> {
                        toEntity = (String) compositeDecoder.decodeNullableSerializableElement(description, index, StringCodec.INSTANCE, toEntity);
                        assigned |= 65536;
                    }
                    case 17 -> {
                        toNumber = (String) compositeDecoder.decodeNullableSerializableElement(description, index, StringCodec.INSTANCE, toNumber);
                        assigned |= 131072;
                    }
                    case 18 -> {
                        // toLat and toLon use DoubleCodec; all other optional fields except
                        // scheduledStart use StringCodec, as childSerializers lists.
                        toLat = (Double) compositeDecoder.decodeNullableSerializableElement(description, index, DoubleCodec.INSTANCE, toLat);
                        assigned |= 262144;
                    }
                    case 19 -> {
                        toLon = (Double) compositeDecoder.decodeNullableSerializableElement(description, index, DoubleCodec.INSTANCE, toLon);
                        assigned |= 524288;
                    }
                    case 20 -> {
                        track = (String) compositeDecoder.decodeNullableSerializableElement(description, index, StringCodec.INSTANCE, track);
                        assigned |= 1048576;
                    }
                    // Any index outside 0 to 20 goes to UnknownFieldError.raise and no GuideLeg is
                    // produced.
                    default -> {
                        UnknownFieldError.raise(index);
                        return null;
                    }
                }
            }
            // Runs before the required check, so the structure is closed even when that check then
            // rejects the input.
            compositeDecoder.endStructure(description);
            // The first six elements are required.
            if (63 != (63 & assigned)) {
                // 63 covers bits 0 to 5, the required elements. Example: input without end sets
                // bits 0 to 4, so the low bits of assigned are 31; 63 & 31 is 31, not 63, and
                // raise receives assigned, the required mask 63 and the descriptor.
                MissingFieldError.raise(assigned, 63, getDescriptor());
                throw null;
            }
            // The required fields are copied without checks because the mask test above proved all
            // six were read.
            final var value = new GuideLeg();
            value.walk = walk;
            value.mode = mode;
            value.fromName = fromName;
            value.toName = toName;
            value.start = start;
            value.end = end;
            // Each optional field becomes null when its bit is clear and the decoded value
            // otherwise, so an absent element and one given as null both end up null.
            if ((64 & assigned) == 0) {
                value.scheduledStart = null;
            } else {
                value.scheduledStart = scheduledStart;
            }

            if ((128 & assigned) == 0) {
                value.badge = null;
            } else {
                value.badge = badge;
            }

            if ((256 & assigned) == 0) {
                value.headsign = null;
            } else {
                value.headsign = headsign;
            }

            if ((512 & assigned) == 0) {
                value.lineEntity = null;
            } else {
                value.lineEntity = lineEntity;
            }

            if ((1024 & assigned) == 0) {
                value.lineNumber = null;
            } else {
                value.lineNumber = lineNumber;
            }

            if ((2048 & assigned) == 0) {
                value.direction = null;
            } else {
                value.direction = direction;
            }

            if ((4096 & assigned) == 0) {
                value.trip = null;
            } else {
                value.trip = trip;
            }

            if ((8192 & assigned) == 0) {
                value.serviceDate = null;
            } else {
                value.serviceDate = serviceDate;
            }

            if ((16384 & assigned) == 0) {
                value.fromEntity = null;
            } else {
                value.fromEntity = fromEntity;
            }

            if ((32768 & assigned) == 0) {
                value.fromNumber = null;
            } else {
                value.fromNumber = fromNumber;
            }

            if ((65536 & assigned) == 0) {
                value.toEntity = null;
            } else {
                value.toEntity = toEntity;
            }

            if ((131072 & assigned) == 0) {
                value.toNumber = null;
            } else {
                value.toNumber = toNumber;
            }

            // Coordinates are tested separately, so input with only toLat yields toLat set and
            // toLon null.
            if ((262144 & assigned) == 0) {
                value.toLat = null;
            } else {
                value.toLat = toLat;
            }

            if ((524288 & assigned) == 0) {
                value.toLon = null;
            } else {
                value.toLon = toLon;
            }

            // Bit 20 is the last element; a new field needs its own index and bit here, plus a
            // descriptor entry, a child serializer and an encode call.
            if ((1048576 & assigned) == 0) {
                value.track = null;
            } else {
                value.track = track;
            }

            return value;
        }

        /**
         * Writes elements by fixed index in declaration order. The six required fields are always
         * written; each optional field is written when shouldEncodeElementDefault returns true for
         * the descriptor or the field is non-null, so a null field is otherwise omitted and
         * decodes back to null through the cleared bit.
         */
        public void serialize(Encoder encoder, GuideLeg value) {
            final var description = getDescriptor();
            // The structure writer returned by beginStructure; every element write and the closing
            // endStructure go through it.
            final StructureDecoder compositeDecoder = new StructureDecoder(encoder.beginStructure(description));

            // The index passed with each value must match its descriptor position, or the value
            // would decode into a different field.
            compositeDecoder.encodeBooleanElement(description, 0, value.walk);
            compositeDecoder.encodeStringElement(description, 1, value.mode);
            compositeDecoder.encodeStringElement(description, 2, value.fromName);
            compositeDecoder.encodeStringElement(description, 3, value.toName);
            compositeDecoder.encodeLongElement(description, 4, value.start);
            compositeDecoder.encodeLongElement(description, 5, value.end);
            // The same condition is evaluated again for each optional field, once per element from
            // 6 to 20.
            if (compositeDecoder.shouldEncodeElementDefault(description, 6) || value.scheduledStart != null) {
                compositeDecoder.encodeNullableSerializableElement(description, 6, LongCodec.INSTANCE, value.scheduledStart);
            }

            if (compositeDecoder.shouldEncodeElementDefault(description, 7) || value.badge != null) {
                compositeDecoder.encodeNullableSerializableElement(description, 7, StringCodec.INSTANCE, value.badge);
            }

            if (compositeDecoder.shouldEncodeElementDefault(description, 8) || value.headsign != null) {
                compositeDecoder.encodeNullableSerializableElement(description, 8, StringCodec.INSTANCE, value.headsign);
            }

            if (compositeDecoder.shouldEncodeElementDefault(description, 9) || value.lineEntity != null) {
                compositeDecoder.encodeNullableSerializableElement(description, 9, StringCodec.INSTANCE, value.lineEntity);
            }

            if (compositeDecoder.shouldEncodeElementDefault(description, 10) || value.lineNumber != null) {
                compositeDecoder.encodeNullableSerializableElement(description, 10, StringCodec.INSTANCE, value.lineNumber);
            }

            if (compositeDecoder.shouldEncodeElementDefault(description, 11) || value.direction != null) {
                compositeDecoder.encodeNullableSerializableElement(description, 11, StringCodec.INSTANCE, value.direction);
            }

            if (compositeDecoder.shouldEncodeElementDefault(description, 12) || value.trip != null) {
                compositeDecoder.encodeNullableSerializableElement(description, 12, StringCodec.INSTANCE, value.trip);
            }

            if (compositeDecoder.shouldEncodeElementDefault(description, 13) || value.serviceDate != null) {
                compositeDecoder.encodeNullableSerializableElement(description, 13, StringCodec.INSTANCE, value.serviceDate);
            }

            if (compositeDecoder.shouldEncodeElementDefault(description, 14) || value.fromEntity != null) {
                compositeDecoder.encodeNullableSerializableElement(description, 14, StringCodec.INSTANCE, value.fromEntity);
            }

            if (compositeDecoder.shouldEncodeElementDefault(description, 15) || value.fromNumber != null) {
                compositeDecoder.encodeNullableSerializableElement(description, 15, StringCodec.INSTANCE, value.fromNumber);
            }

            if (compositeDecoder.shouldEncodeElementDefault(description, 16) || value.toEntity != null) {
                compositeDecoder.encodeNullableSerializableElement(description, 16, StringCodec.INSTANCE, value.toEntity);
            }

            if (compositeDecoder.shouldEncodeElementDefault(description, 17) || value.toNumber != null) {
                compositeDecoder.encodeNullableSerializableElement(description, 17, StringCodec.INSTANCE, value.toNumber);
            }

            if (compositeDecoder.shouldEncodeElementDefault(description, 18) || value.toLat != null) {
                // Coordinates are written independently, so a null toLon does not stop a non-null
                // toLat from being written.
                compositeDecoder.encodeNullableSerializableElement(description, 18, DoubleCodec.INSTANCE, value.toLat);
            }

            if (compositeDecoder.shouldEncodeElementDefault(description, 19) || value.toLon != null) {
                compositeDecoder.encodeNullableSerializableElement(description, 19, DoubleCodec.INSTANCE, value.toLon);
            }

            if (compositeDecoder.shouldEncodeElementDefault(description, 20) || value.track != null) {
                compositeDecoder.encodeNullableSerializableElement(description, 20, StringCodec.INSTANCE, value.track);
            }

            // Closes what beginStructure opened and must follow the last element write.
            compositeDecoder.endStructure(description);
        }

        /**
         * GuideLeg takes no type parameters, so no serializers are supplied for them.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return SerializerUtil.EMPTY_SERIALIZERS;
        }

        /**
         * Untyped entry point that casts and delegates to the typed overload; a value that is not
         * a GuideLeg fails the cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (GuideLeg) value);
        }
    }

    /**
     * Lets callers obtain the serializer through GuideLeg.Companion without naming the nested
     * class.
     */
    public static final class Companion {

        /**
         * Every call returns the same INSTANCE rather than a new serializer.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
