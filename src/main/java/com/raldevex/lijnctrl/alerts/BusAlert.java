/*
 * Holds one scheduled alert: the BusAlertRequest it was made for, a departure time in seconds, a
 * live flag and a miss count. It provides value equality, a string key and a kotlinx.serialization
 * serializer. Instances come either from the four-argument constructor or from the nested
 * serializer, which fills a no-argument instance field by field. copy$default makes a changed copy
 * that keeps the same request, and requestKey reduces that request to the fields that identify a
 * trip at a stop.
 */
package com.raldevex.lijnctrl.alerts;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.ComposeHelpers;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.GeneratedSerializers;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.JsonSerializeWith;
import kotlinx.serialization.internal.LongSerializer;
import unnamed.PluginExceptions;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.UnknownFieldHelper;
import unnamed.StructureDecoder;

@Serializable
public final class BusAlert {
    public static final Companion Companion = new Companion();
    /**
     * All four fields are public and mutable; the no-argument constructor leaves request null and
     * misses 0 until a caller or the serializer assigns them.
     */
    public BusAlertRequest request;
    public long departureSec;
    public boolean live;
    public int misses;

    public BusAlert(BusAlertRequest request, long departureSec, boolean live, int misses) {
        super();
        this.request = request;
        this.departureSec = departureSec;
        this.live = live;
        this.misses = misses;
    }

    /**
     * Used by deserialize, which sets every field right after construction; any other caller must
     * set request before calling hashCode or requestKey, since both dereference it.
     */
    public BusAlert() {
    }

    // Mask bits 2 and 4 keep this alert's departure time and live flag; misses is always taken from the argument.
    /** The serializer, for Kotlin callers (BusAlert.serializer()). */
    @SuppressWarnings("unchecked")
    public static KSerializer<BusAlert> serializer() {
        return (KSerializer<BusAlert>) (KSerializer) $serializer.INSTANCE;
    }

    public static BusAlert copy$default(BusAlert alert, long departureSec, boolean live, int misses, int mask) {
        // The request is never replaced, so the copy always points at the same trip; e.g. mask 6
        // with misses 3 keeps the old request, departure and live flag and sets misses to 3, while
        // mask 0 takes all three values from the arguments.
        BusAlertRequest request = alert.request;
        long newDepartureSec = (mask & 2) != 0 ? alert.departureSec : departureSec;
        boolean newLive = (mask & 4) != 0 ? alert.live : live;
        return new BusAlert(request, newDepartureSec, newLive, misses);
    }

    // Key identifying the alerted trip at its stop.
    public String requestKey() {
        BusAlertRequest request = this.request;
        // Only entity, line, direction, trip and stop are used, so requests that differ only in
        // stopName, lineLabel, destination or minutesBefore share a key; e.g. entity "A", line
        // "12", direction "1", trip "T9" and stop "S3" give "A_12_1_T9_S3".
        return "" + request.entity + '_' + request.line + '_' + request.direction + '_' + request.trip + '_' + request.stop;
    }

    public String toString() {
        BusAlertRequest request = this.request;
        long departureSec = this.departureSec;
        boolean live = this.live;
        int misses = this.misses;
        return "BusAlert(request=" + request + ", departureSec=" + departureSec + ", live=" + live + ", misses=" + misses + ')';
    }

    public int hashCode() {
        // Mixes the four field hashes in declaration order, multiplying by 31 at each step, so
        // alerts that are equal also hash equally; a non-null request is required.
        int requestHash = this.request.hashCode();
        int departureHash = Long.hashCode(this.departureSec);
        int result = Boolean.hashCode(this.live);
        result = (requestHash * 31 + departureHash) * 31 + result;
        int missesHash = Integer.hashCode(this.misses);
        return result * 31 + missesHash;
    }

    public boolean equals(Object other) {
        // The same reference is equal at once; another BusAlert must match on request and on all
        // three primitive fields, and any other type is unequal.
        if (this != other) {
            if (other instanceof BusAlert) {
                BusAlert alert = (BusAlert) other;
                return ComposeHelpers.areEqual(this.request, alert.request) && this.departureSec == alert.departureSec && this.live == alert.live && this.misses == alert.misses;
            }

            return false;
        } else {
            return true;
        }
    }

    @JsonSerializeWith
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The order of elements here fixes indices 0 to 3 for childSerializers, deserialize
            // and serialize; the true flag marks misses as the only optional element.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.raldevex.lijnctrl.alerts.BusAlert", INSTANCE, 4);
            serialDescriptor.addElement("request", false);
            serialDescriptor.addElement("departureSec", false);
            serialDescriptor.addElement("live", false);
            serialDescriptor.addElement("misses", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{
                    BusAlertRequest.$serializer.INSTANCE,
                    LongSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE,
                    IntSerializer.INSTANCE
            };
        }

        @Override
        public final BusAlert deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // Locals start at the field defaults; seen records which elements arrived, with bit 1
            // for request, 2 for departureSec, 4 for live and 8 for misses.
            long departureSec = 0L;
            boolean again = true;
            int seen = 0;
            boolean live = false;
            int misses = 0;
            BusAlertRequest request = null;
            while (again) {
                // Elements may arrive in any order; -1 ends the loop, and any index outside 0 to 3
                // is rejected by throwUnknownField.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        again = false;
                        continue;
                    case 0:
                        request = (BusAlertRequest) composite.decodeSerializableElement(
                                descriptor,
                                0,
                                BusAlertRequest.$serializer.INSTANCE,
                                request);
                        seen |= 1;
                        continue;
                    case 1:
                        departureSec = composite.decodeLongElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        live = composite.decodeBooleanElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        misses = composite.decodeIntElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    default:
                        UnknownFieldHelper.throwUnknownField(index);
                        return null;
                }
            }
            composite.endStructure(descriptor);
            // request, departureSec and live are required
            if (7 != (seen & 7)) {
                PluginExceptions.throwMissingFieldException(seen, 7, INSTANCE.getDescriptor());
                throw null;
            }
            BusAlert alert = new BusAlert();
            alert.request = request;
            alert.departureSec = departureSec;
            alert.live = live;
            // Without bit 8, misses falls back to 0, the same default that serialize leaves out.
            if ((seen & 8) == 0) {
                alert.misses = 0;
            } else {
                alert.misses = misses;
            }
            // Stops the field stores above from being reordered after later stores, such as a
            // store that publishes the returned alert.
            VarHandle.storeStoreFence();
            return alert;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, BusAlert alert) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureDecoder composite = new StructureDecoder(encoder.beginStructure(descriptor));
            BusAlertRequest.$serializer requestSerializer = BusAlertRequest.$serializer.INSTANCE;
            BusAlertRequest request = alert.request;
            int misses = alert.misses;
            // Writes elements in index order; request, departureSec and live are always written,
            // which matches the fields deserialize requires.
            composite.encodeSerializableElement(descriptor, 0, requestSerializer, request);
            composite.encodeLongElement(descriptor, 1, alert.departureSec);
            composite.encodeBooleanElement(descriptor, 2, alert.live);
            // misses is only written when it differs from its default or defaults are forced
            if (composite.shouldEncodeElementDefault(descriptor, 3) || misses != 0) {
                composite.encodeIntElement(descriptor, 3, misses);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point; a value that is not a BusAlert fails the cast with
            // ClassCastException.
            serialize(encoder, (BusAlert) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
