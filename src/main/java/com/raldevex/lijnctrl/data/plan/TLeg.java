package com.raldevex.lijnctrl.data.plan;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanValueSerializer;
import unnamed.DataClassHelpers;
import unnamed.DecodingErrors;
import unnamed.DoubleValueSerializer;
import unnamed.EmptyListValue;
import unnamed.Generated;
import unnamed.GeneratedClassDescriptor;
import unnamed.GeneratedClassSerializer;
import unnamed.HashHelpers;
import unnamed.JsonSerializeWith;
import unnamed.LazyFactory;
import unnamed.LazyInitMode;
import unnamed.LazyValue;
import unnamed.ListSerializerProvider;
import unnamed.LongValueSerializer;
import unnamed.SerializerHelpers;
import unnamed.StringValueSerializer;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;

@JsonSerializeWith
public final class TLeg {
    public static final Companion Companion = new Companion();

    public String mode;
    public TPlace from;
    public TPlace to;
    public long duration;
    public String startTime;
    public String endTime;
    public String scheduledStartTime;
    public String scheduledEndTime;
    public boolean realTime;
    public Double distance;
    public String headsign;
    public String routeColor;
    public String routeTextColor;
    public String agencyName;
    public String routeShortName;
    public String displayName;
    public Boolean cancelled;
    public List intermediateStops;
    public TGeometry legGeometry;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final LazyValue[] serializers = new LazyValue[]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, LazyFactory.create(LazyInitMode.PUBLICATION, new ListSerializerProvider((byte) 17)), null};

    @Generated
    public static final class $serializer implements GeneratedClassSerializer {

        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;

            GeneratedClassDescriptor pluginGeneratedSerialDescriptor = new GeneratedClassDescriptor("com.raldevex.lijnctrl.data.plan.TLeg", instance, 19);
            pluginGeneratedSerialDescriptor.addElement("mode", true);
            pluginGeneratedSerialDescriptor.addElement("from", true);
            pluginGeneratedSerialDescriptor.addElement("to", true);
            pluginGeneratedSerialDescriptor.addElement("duration", true);
            pluginGeneratedSerialDescriptor.addElement("startTime", true);
            pluginGeneratedSerialDescriptor.addElement("endTime", true);
            pluginGeneratedSerialDescriptor.addElement("scheduledStartTime", true);
            pluginGeneratedSerialDescriptor.addElement("scheduledEndTime", true);
            pluginGeneratedSerialDescriptor.addElement("realTime", true);
            pluginGeneratedSerialDescriptor.addElement("distance", true);
            pluginGeneratedSerialDescriptor.addElement("headsign", true);
            pluginGeneratedSerialDescriptor.addElement("routeColor", true);
            pluginGeneratedSerialDescriptor.addElement("routeTextColor", true);
            pluginGeneratedSerialDescriptor.addElement("agencyName", true);
            pluginGeneratedSerialDescriptor.addElement("routeShortName", true);
            pluginGeneratedSerialDescriptor.addElement("displayName", true);
            pluginGeneratedSerialDescriptor.addElement("cancelled", true);
            pluginGeneratedSerialDescriptor.addElement("intermediateStops", true);
            pluginGeneratedSerialDescriptor.addElement("legGeometry", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZERS;
        }

        @Override
        public final KSerializer[] childSerializers() {
            LazyValue[] lazySerializers = TLeg.serializers;
            KSerializer[] result = new KSerializer[19];
            StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
            result[0] = stringSerializer;
            TPlace.$serializer placeSerializer = TPlace.$serializer.INSTANCE;
            result[1] = placeSerializer;
            result[2] = placeSerializer;
            result[3] = LongValueSerializer.INSTANCE;
            KSerializer nullableString = SerializerHelpers.nullable(stringSerializer);
            result[4] = nullableString;
            result[5] = SerializerHelpers.nullable(stringSerializer);
            result[6] = SerializerHelpers.nullable(stringSerializer);
            result[7] = SerializerHelpers.nullable(stringSerializer);
            BooleanValueSerializer booleanSerializer = BooleanValueSerializer.INSTANCE;
            result[8] = booleanSerializer;
            result[9] = SerializerHelpers.nullable(DoubleValueSerializer.INSTANCE);
            result[10] = SerializerHelpers.nullable(stringSerializer);
            result[11] = SerializerHelpers.nullable(stringSerializer);
            result[12] = SerializerHelpers.nullable(stringSerializer);
            result[13] = SerializerHelpers.nullable(stringSerializer);
            result[14] = SerializerHelpers.nullable(stringSerializer);
            result[15] = SerializerHelpers.nullable(stringSerializer);
            result[16] = SerializerHelpers.nullable(booleanSerializer);
            result[17] = (KSerializer) lazySerializers[17].getValue();
            result[18] = SerializerHelpers.nullable(TGeometry.$serializer.INSTANCE);
            return result;
        }

        @Override
        public final TLeg deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            StructureDecoder composite = new StructureDecoder(decoder.beginStructure(serialDescriptor));
            LazyValue[] lazySerializers = TLeg.serializers;
            String mode = null;
            TPlace from = null;
            TPlace to = null;
            long duration = 0L;
            String startTime = null;
            String endTime = null;
            String scheduledStartTime = null;
            String scheduledEndTime = null;
            boolean realTime = false;
            Double distance = null;
            String headsign = null;
            String routeColor = null;
            String routeTextColor = null;
            String agencyName = null;
            String routeShortName = null;
            String displayName = null;
            Boolean cancelled = null;
            List intermediateStops = null;
            TGeometry legGeometry = null;
            // Bit n is set once element n has been read; unread elements get their defaults.
            int mask = 0;
            boolean decoding = true;
            while (decoding) {
                int index = composite.nextElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        mode = composite.readString(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        from = (TPlace) composite.readSerializable(serialDescriptor, 1, TPlace.$serializer.INSTANCE, from);
                        mask |= 2;
                        break;
                    case 2:
                        to = (TPlace) composite.readSerializable(serialDescriptor, 2, TPlace.$serializer.INSTANCE, to);
                        mask |= 4;
                        break;
                    case 3:
                        duration = composite.readLong(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        startTime = (String) composite.readNullableSerializable(serialDescriptor, 4, StringValueSerializer.INSTANCE, startTime);
                        mask |= 16;
                        break;
                    case 5:
                        endTime = (String) composite.readNullableSerializable(serialDescriptor, 5, StringValueSerializer.INSTANCE, endTime);
                        mask |= 32;
                        break;
                    case 6:
                        scheduledStartTime = (String) composite.readNullableSerializable(serialDescriptor, 6, StringValueSerializer.INSTANCE, scheduledStartTime);
                        mask |= 64;
                        break;
                    case 7:
                        scheduledEndTime = (String) composite.readNullableSerializable(serialDescriptor, 7, StringValueSerializer.INSTANCE, scheduledEndTime);
                        mask |= 128;
                        break;
                    case 8:
                        realTime = composite.readBoolean(serialDescriptor, 8);
                        mask |= 256;
                        break;
                    case 9:
                        distance = (Double) composite.readNullableSerializable(serialDescriptor, 9, DoubleValueSerializer.INSTANCE, distance);
                        mask |= 512;
                        break;
                    case 10:
                        headsign = (String) composite.readNullableSerializable(serialDescriptor, 10, StringValueSerializer.INSTANCE, headsign);
                        mask |= 1024;
                        break;
                    case 11:
                        routeColor = (String) composite.readNullableSerializable(serialDescriptor, 11, StringValueSerializer.INSTANCE, routeColor);
                        mask |= 2048;
                        break;
                    case 12:
                        routeTextColor = (String) composite.readNullableSerializable(serialDescriptor, 12, StringValueSerializer.INSTANCE, routeTextColor);
                        mask |= 4096;
                        break;
                    case 13:
                        agencyName = (String) composite.readNullableSerializable(serialDescriptor, 13, StringValueSerializer.INSTANCE, agencyName);
                        mask |= 8192;
                        break;
                    case 14:
                        routeShortName = (String) composite.readNullableSerializable(serialDescriptor, 14, StringValueSerializer.INSTANCE, routeShortName);
                        mask |= 16384;
                        break;
                    case 15:
                        displayName = (String) composite.readNullableSerializable(serialDescriptor, 15, StringValueSerializer.INSTANCE, displayName);
                        mask |= 32768;
                        break;
                    case 16:
                        cancelled = (Boolean) composite.readNullableSerializable(serialDescriptor, 16, BooleanValueSerializer.INSTANCE, cancelled);
                        mask |= 65536;
                        break;
                    case 17:
                        intermediateStops = (List) composite.readSerializable(serialDescriptor, 17, (KSerializer) lazySerializers[17].getValue(), intermediateStops);
                        mask |= 131072;
                        break;
                    case 18:
                        legGeometry = (TGeometry) composite.readNullableSerializable(serialDescriptor, 18, TGeometry.$serializer.INSTANCE, legGeometry);
                        mask |= 262144;
                        break;
                    default:
                        DecodingErrors.unknownField(index);
                        return null;
                }
            }
            composite.end(serialDescriptor);
            TLeg leg = new TLeg();
            if ((mask & 1) == 0) {
                leg.mode = "WALK";
            } else {
                leg.mode = mode;
            }
            if ((mask & 2) == 0) {
                leg.from = new TPlace();
            } else {
                leg.from = from;
            }
            if ((mask & 4) == 0) {
                leg.to = new TPlace();
            } else {
                leg.to = to;
            }
            if ((mask & 8) == 0) {
                leg.duration = 0L;
            } else {
                leg.duration = duration;
            }
            if ((mask & 16) == 0) {
                leg.startTime = null;
            } else {
                leg.startTime = startTime;
            }
            if ((mask & 32) == 0) {
                leg.endTime = null;
            } else {
                leg.endTime = endTime;
            }
            if ((mask & 64) == 0) {
                leg.scheduledStartTime = null;
            } else {
                leg.scheduledStartTime = scheduledStartTime;
            }
            if ((mask & 128) == 0) {
                leg.scheduledEndTime = null;
            } else {
                leg.scheduledEndTime = scheduledEndTime;
            }
            if ((mask & 256) == 0) {
                leg.realTime = false;
            } else {
                leg.realTime = realTime;
            }
            if ((mask & 512) == 0) {
                leg.distance = null;
            } else {
                leg.distance = distance;
            }
            if ((mask & 1024) == 0) {
                leg.headsign = null;
            } else {
                leg.headsign = headsign;
            }
            if ((mask & 2048) == 0) {
                leg.routeColor = null;
            } else {
                leg.routeColor = routeColor;
            }
            if ((mask & 4096) == 0) {
                leg.routeTextColor = null;
            } else {
                leg.routeTextColor = routeTextColor;
            }
            if ((mask & 8192) == 0) {
                leg.agencyName = null;
            } else {
                leg.agencyName = agencyName;
            }
            if ((mask & 16384) == 0) {
                leg.routeShortName = null;
            } else {
                leg.routeShortName = routeShortName;
            }
            if ((32768 & mask) == 0) {
                leg.displayName = null;
            } else {
                leg.displayName = displayName;
            }
            if ((65536 & mask) == 0) {
                leg.cancelled = null;
            } else {
                leg.cancelled = cancelled;
            }
            if ((131072 & mask) == 0) {
                leg.intermediateStops = EmptyListValue.INSTANCE;
            } else {
                leg.intermediateStops = intermediateStops;
            }
            if ((262144 & mask) == 0) {
                leg.legGeometry = null;
            } else {
                leg.legGeometry = legGeometry;
            }
            VarHandle.storeStoreFence();
            return leg;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, TLeg value) {
            SerialDescriptor serialDescriptor = descriptor;
            StructureDecoder composite = new StructureDecoder(encoder.beginStructure(serialDescriptor));
            LazyValue[] lazySerializers = TLeg.serializers;
            // Values equal to their default are written only when the format asks for defaults.
            if (composite.shouldEncodeDefaults(serialDescriptor, 0) || !StructureEncoder.valuesEqual(value.mode, "WALK")) {
                composite.writeString(serialDescriptor, 0, value.mode);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor, 1) || !StructureEncoder.valuesEqual(value.from, new TPlace())) {
                composite.writeSerializable(serialDescriptor, 1, TPlace.$serializer.INSTANCE, value.from);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor, 2) || !StructureEncoder.valuesEqual(value.to, new TPlace())) {
                composite.writeSerializable(serialDescriptor, 2, TPlace.$serializer.INSTANCE, value.to);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor, 3) || value.duration != 0) {
                composite.writeLong(serialDescriptor, 3, value.duration);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor, 4) || value.startTime != null) {
                composite.writeNullableSerializable(serialDescriptor, 4, StringValueSerializer.INSTANCE, value.startTime);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor, 5) || value.endTime != null) {
                composite.writeNullableSerializable(serialDescriptor, 5, StringValueSerializer.INSTANCE, value.endTime);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor, 6) || value.scheduledStartTime != null) {
                composite.writeNullableSerializable(serialDescriptor, 6, StringValueSerializer.INSTANCE, value.scheduledStartTime);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor, 7) || value.scheduledEndTime != null) {
                composite.writeNullableSerializable(serialDescriptor, 7, StringValueSerializer.INSTANCE, value.scheduledEndTime);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor, 8) || value.realTime) {
                composite.writeBoolean(serialDescriptor, 8, value.realTime);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor, 9) || value.distance != null) {
                composite.writeNullableSerializable(serialDescriptor, 9, DoubleValueSerializer.INSTANCE, value.distance);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor, 10) || value.headsign != null) {
                composite.writeNullableSerializable(serialDescriptor, 10, StringValueSerializer.INSTANCE, value.headsign);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor, 11) || value.routeColor != null) {
                composite.writeNullableSerializable(serialDescriptor, 11, StringValueSerializer.INSTANCE, value.routeColor);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor, 12) || value.routeTextColor != null) {
                composite.writeNullableSerializable(serialDescriptor, 12, StringValueSerializer.INSTANCE, value.routeTextColor);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor, 13) || value.agencyName != null) {
                composite.writeNullableSerializable(serialDescriptor, 13, StringValueSerializer.INSTANCE, value.agencyName);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor, 14) || value.routeShortName != null) {
                composite.writeNullableSerializable(serialDescriptor, 14, StringValueSerializer.INSTANCE, value.routeShortName);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor, 15) || value.displayName != null) {
                composite.writeNullableSerializable(serialDescriptor, 15, StringValueSerializer.INSTANCE, value.displayName);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor, 16) || value.cancelled != null) {
                composite.writeNullableSerializable(serialDescriptor, 16, BooleanValueSerializer.INSTANCE, value.cancelled);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor, 17) || !StructureEncoder.valuesEqual(value.intermediateStops, EmptyListValue.INSTANCE)) {
                composite.writeSerializable(serialDescriptor, 17, (KSerializer) lazySerializers[17].getValue(), value.intermediateStops);
            }
            if (composite.shouldEncodeDefaults(serialDescriptor, 18) || value.legGeometry != null) {
                composite.writeNullableSerializable(serialDescriptor, 18, TGeometry.$serializer.INSTANCE, value.legGeometry);
            }
            composite.end(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TLeg) value);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TLeg)) {
            return false;
        }
        TLeg tLeg = (TLeg) other;
        if (!StructureEncoder.valuesEqual(this.mode, tLeg.mode)) {
            return false;
        }
        if (!StructureEncoder.valuesEqual(this.from, tLeg.from)) {
            return false;
        }
        if (!StructureEncoder.valuesEqual(this.to, tLeg.to)) {
            return false;
        }
        if (this.duration != tLeg.duration) {
            return false;
        }
        if (!StructureEncoder.valuesEqual(this.startTime, tLeg.startTime)) {
            return false;
        }
        if (!StructureEncoder.valuesEqual(this.endTime, tLeg.endTime)) {
            return false;
        }
        if (!StructureEncoder.valuesEqual(this.scheduledStartTime, tLeg.scheduledStartTime)) {
            return false;
        }
        if (!StructureEncoder.valuesEqual(this.scheduledEndTime, tLeg.scheduledEndTime)) {
            return false;
        }
        if (this.realTime != tLeg.realTime) {
            return false;
        }
        if (!StructureEncoder.valuesEqual(this.distance, tLeg.distance)) {
            return false;
        }
        if (!StructureEncoder.valuesEqual(this.headsign, tLeg.headsign)) {
            return false;
        }
        if (!StructureEncoder.valuesEqual(this.routeColor, tLeg.routeColor)) {
            return false;
        }
        if (!StructureEncoder.valuesEqual(this.routeTextColor, tLeg.routeTextColor)) {
            return false;
        }
        if (!StructureEncoder.valuesEqual(this.agencyName, tLeg.agencyName)) {
            return false;
        }
        if (!StructureEncoder.valuesEqual(this.routeShortName, tLeg.routeShortName)) {
            return false;
        }
        if (!StructureEncoder.valuesEqual(this.displayName, tLeg.displayName)) {
            return false;
        }
        if (!StructureEncoder.valuesEqual(this.cancelled, tLeg.cancelled)) {
            return false;
        }
        if (!StructureEncoder.valuesEqual(this.intermediateStops, tLeg.intermediateStops)) {
            return false;
        }
        return StructureEncoder.valuesEqual(this.legGeometry, tLeg.legGeometry);
    }

    @Override
    public final int hashCode() {
        int result = this.mode.hashCode() * 31;
        result = (this.from.hashCode() + result) * 31;
        result = (this.to.hashCode() + result) * 31;
        result = DataClassHelpers.addLongHash(this.duration, result, 31);
        String startTime = this.startTime;
        result = (result + (startTime != null ? startTime.hashCode() : 0)) * 31;
        String endTime = this.endTime;
        result = (result + (endTime != null ? endTime.hashCode() : 0)) * 31;
        String scheduledStartTime = this.scheduledStartTime;
        result = (result + (scheduledStartTime != null ? scheduledStartTime.hashCode() : 0)) * 31;
        String scheduledEndTime = this.scheduledEndTime;
        result = HashHelpers.addBooleanHash((result + (scheduledEndTime != null ? scheduledEndTime.hashCode() : 0)) * 31, 31, this.realTime);
        Double distance = this.distance;
        result = (result + (distance != null ? distance.hashCode() : 0)) * 31;
        String headsign = this.headsign;
        result = (result + (headsign != null ? headsign.hashCode() : 0)) * 31;
        String routeColor = this.routeColor;
        result = (result + (routeColor != null ? routeColor.hashCode() : 0)) * 31;
        String routeTextColor = this.routeTextColor;
        result = (result + (routeTextColor != null ? routeTextColor.hashCode() : 0)) * 31;
        String agencyName = this.agencyName;
        result = (result + (agencyName != null ? agencyName.hashCode() : 0)) * 31;
        String routeShortName = this.routeShortName;
        result = (result + (routeShortName != null ? routeShortName.hashCode() : 0)) * 31;
        String displayName = this.displayName;
        result = (result + (displayName != null ? displayName.hashCode() : 0)) * 31;
        Boolean cancelled = this.cancelled;
        result = (result + (cancelled != null ? cancelled.hashCode() : 0)) * 31;
        result = HashHelpers.addObjectHash(this.intermediateStops, result, 31);
        TGeometry legGeometry = this.legGeometry;
        return result + (legGeometry != null ? legGeometry.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String mode = this.mode;
        TPlace from = this.from;
        TPlace to = this.to;
        long duration = this.duration;
        String startTime = this.startTime;
        String endTime = this.endTime;
        String scheduledStartTime = this.scheduledStartTime;
        String scheduledEndTime = this.scheduledEndTime;
        boolean realTime = this.realTime;
        Double distance = this.distance;
        String headsign = this.headsign;
        String routeColor = this.routeColor;
        String routeTextColor = this.routeTextColor;
        String agencyName = this.agencyName;
        String routeShortName = this.routeShortName;
        String displayName = this.displayName;
        Boolean cancelled = this.cancelled;
        List intermediateStops = this.intermediateStops;
        TGeometry legGeometry = this.legGeometry;
        StringBuilder sb = new StringBuilder();
        sb.append("TLeg(mode=");
        sb.append(mode);
        sb.append(", from=");
        sb.append(from);
        sb.append(", to=");
        sb.append(to);
        sb.append(", duration=");
        sb.append(duration);
        sb.append(", startTime=");
        sb.append(startTime);
        sb.append(", endTime=");
        sb.append(endTime);
        sb.append(", scheduledStartTime=");
        sb.append(scheduledStartTime);
        sb.append(", scheduledEndTime=");
        sb.append(scheduledEndTime);
        sb.append(", realTime=");
        sb.append(realTime);
        sb.append(", distance=");
        sb.append(distance);
        sb.append(", headsign=");
        sb.append(headsign);
        sb.append(", routeColor=");
        sb.append(routeColor);
        sb.append(", routeTextColor=");
        sb.append(routeTextColor);
        sb.append(", agencyName=");
        sb.append(agencyName);
        sb.append(", routeShortName=");
        sb.append(routeShortName);
        sb.append(", displayName=");
        sb.append(displayName);
        sb.append(", cancelled=");
        sb.append(cancelled);
        sb.append(", intermediateStops=");
        sb.append(intermediateStops);
        sb.append(", legGeometry=");
        sb.append(legGeometry);
        sb.append(")");
        return sb.toString();
    }
}
