/*
 * Describes one stop time and serializes it with kotlinx.serialization through the nested
 * $serializer singleton. A stop time holds a place, a transport mode, a real-time flag, several
 * optional text fields about the route and trip, two optional cancellation flags and an optional
 * destination place. Decoding walks the elements in input order and tracks which of the 13 were
 * present in a bit mask, using bit i for element i. Afterwards it builds the object with defaults
 * for anything missing: a new TPlace for place, an empty string for mode, false for realTime and
 * null for the rest. Encoding skips every element that still holds one of those defaults, unless
 * the encoder asks for defaults.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtil;
import unnamed.JsonSerializeWith;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializationHelpers;
import unnamed.SerializerMarker;
import unnamed.SerializerUtils;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.Util;
import unnamed.StructureDecoder;

@JsonSerializeWith
public final class TStopTime {
    /**
     * Single entry point; its serializer() returns $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    /**
     * Always set by deserialize, which substitutes a new TPlace when the input lacks it; unlike
     * tripTo, it uses the non-nullable TPlace serializer.
     */
    public TPlace place;
    /**
     * Becomes an empty string when absent; it is read and written with the plain string calls, so
     * the format gives it no null form.
     */
    public String mode;
    /**
     * Primitive flag, defaulting to false; serialize writes it only when it is true or when
     * defaults are wanted.
     */
    public boolean realTime;
    /**
     * This field and the string fields after it, up to tripId, are nullable and default to null.
     */
    public String headsign;
    public String agencyName;
    public String routeShortName;
    public String displayName;
    public String routeColor;
    public String routeTextColor;
    public String tripId;
    /**
     * Boxed so that a missing value, which stays null, is distinct from an explicit false;
     * tripCancelled works the same way.
     */
    public Boolean cancelled;
    public Boolean tripCancelled;
    /**
     * Unlike place, this one may be null, and it defaults to null.
     */
    public TPlace tripTo;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TStopTime)) {
            return false;
        }
        TStopTime time = (TStopTime) o;
        // Compares all 13 fields in declaration order; realTime uses == as a primitive, and the
        // others use a null-tolerant check.
        if (!ComposeHelpers.equalsNullSafe(place, time.place)) {
            return false;
        }
        if (!ComposeHelpers.equalsNullSafe(mode, time.mode)) {
            return false;
        }
        if (realTime != time.realTime) {
            return false;
        }
        if (!ComposeHelpers.equalsNullSafe(headsign, time.headsign)) {
            return false;
        }
        if (!ComposeHelpers.equalsNullSafe(agencyName, time.agencyName)) {
            return false;
        }
        if (!ComposeHelpers.equalsNullSafe(routeShortName, time.routeShortName)) {
            return false;
        }
        if (!ComposeHelpers.equalsNullSafe(displayName, time.displayName)) {
            return false;
        }
        if (!ComposeHelpers.equalsNullSafe(routeColor, time.routeColor)) {
            return false;
        }
        if (!ComposeHelpers.equalsNullSafe(routeTextColor, time.routeTextColor)) {
            return false;
        }
        if (!ComposeHelpers.equalsNullSafe(tripId, time.tripId)) {
            return false;
        }
        if (!ComposeHelpers.equalsNullSafe(cancelled, time.cancelled)) {
            return false;
        }
        if (!ComposeHelpers.equalsNullSafe(tripCancelled, time.tripCancelled)) {
            return false;
        }
        if (!ComposeHelpers.equalsNullSafe(tripTo, time.tripTo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the fold with place's hash times 31, then folds mode and realTime in through the
        // HashUtil helpers before the manual steps below.
        int result = HashUtil.hashStepBoolean(HashUtil.hashStepString(place.hashCode() * 31, 31, mode), 31, realTime);
        String headsign = this.headsign;
        // Each nullable field adds 0 when null, then the running value is multiplied by 31 for the
        // next field.
        result = (result + (headsign == null ? 0 : headsign.hashCode())) * 31;
        String agencyName = this.agencyName;
        result = (result + (agencyName == null ? 0 : agencyName.hashCode())) * 31;
        String routeShortName = this.routeShortName;
        result = (result + (routeShortName == null ? 0 : routeShortName.hashCode())) * 31;
        String displayName = this.displayName;
        result = (result + (displayName == null ? 0 : displayName.hashCode())) * 31;
        String routeColor = this.routeColor;
        result = (result + (routeColor == null ? 0 : routeColor.hashCode())) * 31;
        String routeTextColor = this.routeTextColor;
        result = (result + (routeTextColor == null ? 0 : routeTextColor.hashCode())) * 31;
        String tripId = this.tripId;
        result = (result + (tripId == null ? 0 : tripId.hashCode())) * 31;
        Boolean cancelled = this.cancelled;
        result = (result + (cancelled == null ? 0 : cancelled.hashCode())) * 31;
        Boolean tripCancelled = this.tripCancelled;
        result = (result + (tripCancelled == null ? 0 : tripCancelled.hashCode())) * 31;
        TPlace tripTo = this.tripTo;
        // The last field is added without the trailing multiply, which ends the fold.
        return result + (tripTo != null ? tripTo.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds the text with a single StringBuilder instead of string concatenation.
        StringBuilder builder = new StringBuilder("TStopTime(place=");
        builder.append(place);
        builder.append(", mode=");
        builder.append(mode);
        builder.append(", realTime=");
        builder.append(realTime);
        builder.append(", headsign=");
        builder.append(headsign);
        builder.append(", agencyName=");
        // Each appendPair call is given a value, the next label, the following value and the label
        // after that, continuing the name=value sequence from agencyName to the cancelled label.
        Util.appendPair(builder, agencyName, ", routeShortName=", routeShortName, ", displayName=");
        Util.appendPair(builder, displayName, ", routeColor=", routeColor, ", routeTextColor=");
        Util.appendPair(builder, routeTextColor, ", tripId=", tripId, ", cancelled=");
        return builder.append(cancelled).append(", tripCancelled=").append(tripCancelled).append(", tripTo=").append(tripTo).append(")")
                .toString();
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor $cachedDescriptor;

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Holds one entry per element index, and the order must match the addElement calls.
            KSerializer[] serializers = new KSerializer[13];
            TPlace.$serializer placeSerializer = TPlace.$serializer.INSTANCE;
            serializers[0] = (KSerializer) placeSerializer;
            StringSerializer strSer = StringSerializer.INSTANCE;
            // place, mode and realTime use plain serializers because these fields are never null
            // once decoded.
            serializers[1] = strSer;
            BooleanSerializer boolSer = BooleanSerializer.INSTANCE;
            serializers[2] = boolSer;
            // Indices 3 to 12 are wrapped with SerializerUtils.nullable so that an explicit null
            // can be read and written.
            serializers[3] = (KSerializer) SerializerUtils.nullable(strSer);
            serializers[4] = (KSerializer) SerializerUtils.nullable(strSer);
            serializers[5] = (KSerializer) SerializerUtils.nullable(strSer);
            serializers[6] = (KSerializer) SerializerUtils.nullable(strSer);
            serializers[7] = (KSerializer) SerializerUtils.nullable(strSer);
            serializers[8] = (KSerializer) SerializerUtils.nullable(strSer);
            serializers[9] = (KSerializer) SerializerUtils.nullable(strSer);
            serializers[10] = (KSerializer) SerializerUtils.nullable(boolSer);
            serializers[11] = (KSerializer) SerializerUtils.nullable(boolSer);
            // tripTo reuses the serializer that place uses, only wrapped as nullable.
            serializers[12] = (KSerializer) SerializerUtils.nullable(placeSerializer);
            return serializers;
        }

        @Override
        public final TStopTime deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $cachedDescriptor;
            // Every element read happens between this call and the endStructure call after the
            // loop.
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            // Bit flags of the elements found in the input
            int seen = 0;
            // These locals hold the decoded values until the loop ends; they start at null or
            // false and are replaced by the field defaults for anything not seen.
            TPlace place = null;
            TPlace tripTo = null;
            String headsign = null;
            String agencyName = null;
            String routeShortName = null;
            String displayName = null;
            String routeColor = null;
            String routeTextColor = null;
            String tripId = null;
            boolean realTime = false;
            String mode = null;
            Boolean cancelled = null;
            Boolean tripCancelled = null;

            while (reading) {
                // Elements arrive in input order, not in index order; the switch dispatches on the
                // index, and -1 ends the loop.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The previous value is passed in, so when a key repeats the decoder
                        // receives what was decoded the first time.
                        place = (TPlace) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, TPlace.$serializer.INSTANCE, place);
                        seen |= 1;
                        break;
                    case 1:
                        // mode and realTime are read with the primitive string and boolean calls
                        // rather than through a serializer.
                        mode = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        realTime = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // Nullable elements use decodeNullableSerializableElement, so an explicit
                        // null in the input is stored and still counts as seen.
                        headsign = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, headsign);
                        seen |= 8;
                        break;
                    case 4:
                        agencyName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, agencyName);
                        seen |= 16;
                        break;
                    case 5:
                        routeShortName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, routeShortName);
                        seen |= 32;
                        break;
                    case 6:
                        displayName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, displayName);
                        seen |= 64;
                        break;
                    case 7:
                        routeColor = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, routeColor);
                        seen |= 128;
                        break;
                    case 8:
                        routeTextColor = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, routeTextColor);
                        seen |= 256;
                        break;
                    case 9:
                        tripId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, tripId);
                        seen |= 512;
                        break;
                    case 10:
                        cancelled = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, BooleanSerializer.INSTANCE, cancelled);
                        seen |= 1024;
                        break;
                    case 11:
                        tripCancelled = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, BooleanSerializer.INSTANCE, tripCancelled);
                        seen |= 2048;
                        break;
                    case 12:
                        tripTo = (TPlace) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, TPlace.$serializer.INSTANCE, tripTo);
                        seen |= 4096;
                        break;
                    default:
                        // Any index outside 0 to 12 goes to throwUnknownIndex; if that call
                        // returns, the method gives back null.
                        SerializationHelpers.throwUnknownIndex(index);
                        return null;
                }
            }

            compositeDecoder.endStructure(serialDescriptor);
            TStopTime time = new TStopTime();
            // Example: input carrying only mode and tripId sets seen to 2 | 512 = 514, so place
            // becomes a new TPlace, realTime is false and every other field is null.
            if ((seen & 1) == 0) {
                time.place = new TPlace();
            } else {
                time.place = place;
            }

            // The mode default must stay in step with the "" comparison in serialize, or the
            // omitted value would not come back the same.
            if ((seen & 2) == 0) {
                time.mode = "";
            } else {
                time.mode = mode;
            }

            // Assigning false here matches the default that serialize compares against.
            if ((seen & 4) == 0) {
                time.realTime = false;
            } else {
                time.realTime = realTime;
            }

            if ((seen & 8) == 0) {
                time.headsign = null;
            } else {
                time.headsign = headsign;
            }

            if ((seen & 16) == 0) {
                time.agencyName = null;
            } else {
                time.agencyName = agencyName;
            }

            if ((seen & 32) == 0) {
                time.routeShortName = null;
            } else {
                time.routeShortName = routeShortName;
            }

            if ((seen & 64) == 0) {
                time.displayName = null;
            } else {
                time.displayName = displayName;
            }

            if ((seen & 128) == 0) {
                time.routeColor = null;
            } else {
                time.routeColor = routeColor;
            }

            if ((seen & 256) == 0) {
                time.routeTextColor = null;
            } else {
                time.routeTextColor = routeTextColor;
            }

            if ((seen & 512) == 0) {
                time.tripId = null;
            } else {
                time.tripId = tripId;
            }

            if ((seen & 1024) == 0) {
                time.cancelled = null;
            } else {
                time.cancelled = cancelled;
            }

            if ((seen & 2048) == 0) {
                time.tripCancelled = null;
            } else {
                time.tripCancelled = tripCancelled;
            }

            // Bit 4096 is element 12; with 13 elements, the mask never needs more than the low 13
            // bits of the int.
            if ((seen & 4096) == 0) {
                time.tripTo = null;
            } else {
                time.tripTo = tripTo;
            }

            // Keeps the field stores above from being reordered past the later store that
            // publishes the returned reference.
            VarHandle.storeStoreFence();
            return time;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $cachedDescriptor;
        }

        /**
         * Reads every field into a local first, then writes the elements in index order between
         * beginStructure and endStructure.
         */
        public final void serialize(Encoder encoder, TStopTime self) {
            TPlace tripTo = self.tripTo;
            Boolean tripCancelled = self.tripCancelled;
            Boolean cancelled = self.cancelled;
            String tripId = self.tripId;
            String routeTextColor = self.routeTextColor;
            String routeColor = self.routeColor;
            String displayName = self.displayName;
            String routeShortName = self.routeShortName;
            String agencyName = self.agencyName;
            String headsign = self.headsign;
            boolean realTime = self.realTime;
            String mode = self.mode;
            TPlace place = self.place;
            SerialDescriptor serialDescriptor = $cachedDescriptor;
            StructureDecoder compositeEncoder = new StructureDecoder(encoder.beginStructure(serialDescriptor));
            // place is compared against a freshly built TPlace, so a place equal to that default
            // is left out when defaults are off; deserialize rebuilds the default the same way.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !ComposeHelpers.equalsNullSafe(place, new TPlace())) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 0, TPlace.$serializer.INSTANCE, place);
            }

            // An empty mode is omitted, matching the default that deserialize applies.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !ComposeHelpers.equalsNullSafe(mode, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 1, mode);
            }

            // realTime is written only when it is true or when defaults are wanted; false is the
            // decode default, so dropping it keeps the round trip intact.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || realTime) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 2, realTime);
            }

            // From here on, each nullable element is left out when null unless defaults are
            // wanted, and deserialize restores it as null.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || headsign != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, headsign);
            }

            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || agencyName != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, agencyName);
            }

            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || routeShortName != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, routeShortName);
            }

            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || displayName != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, displayName);
            }

            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || routeColor != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, routeColor);
            }

            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || routeTextColor != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, routeTextColor);
            }

            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || tripId != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, tripId);
            }

            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || cancelled != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, BooleanSerializer.INSTANCE, cancelled);
            }

            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || tripCancelled != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, BooleanSerializer.INSTANCE, tripCancelled);
            }

            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || tripTo != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, TPlace.$serializer.INSTANCE, tripTo);
            }

            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no serializers to report.
            return SerializerUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for callers holding an Object; a value of any other type fails at the cast.
            serialize(encoder, (TStopTime) o);
        }

        static {
            $stable = 0;
            INSTANCE = new $serializer();
            // The element count of 13 must equal the number of addElement calls below.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.raldevex.lijnctrl.data.plan.TStopTime", INSTANCE, 13);
            // Each element is optional, so input may omit any of them; the order of these calls
            // fixes indices 0 to 12.
            descriptor.addElement("place", true);
            descriptor.addElement("mode", true);
            descriptor.addElement("realTime", true);
            descriptor.addElement("headsign", true);
            descriptor.addElement("agencyName", true);
            descriptor.addElement("routeShortName", true);
            descriptor.addElement("displayName", true);
            descriptor.addElement("routeColor", true);
            descriptor.addElement("routeTextColor", true);
            descriptor.addElement("tripId", true);
            descriptor.addElement("cancelled", true);
            descriptor.addElement("tripCancelled", true);
            descriptor.addElement("tripTo", true);
            $cachedDescriptor = descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return TStopTime.$serializer.INSTANCE;
        }
    }
}
