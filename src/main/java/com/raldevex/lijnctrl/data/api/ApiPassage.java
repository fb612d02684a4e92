/*
 * Models one passage record of twelve text fields and two lists, and carries a
 * kotlinx.serialization serializer that ties each field to a fixed element index from 0 to 13 and
 * a wire name such as "doorkomstId" or "predictionStatussen". Serializing walks the fields in
 * index order and skips any field still at its default unless output.k0 returns true. For text
 * fields the default is null, and for lists it is gi0.d. Deserializing reads elements in whatever
 * order the input gives, records which ones arrived in a bit mask, and then fills the missing ones
 * with those same defaults. The static serializers array holds the two list serializers and is
 * shared by the encode, decode and childSerializers paths.
 */
package com.raldevex.lijnctrl.data.api;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ac1;
import unnamed.bt0;
import unnamed.gi0;
import unnamed.i2;
import unnamed.iq0;
import unnamed.kb0;
import unnamed.kn2;
import unnamed.kv2;
import unnamed.mr1;
import unnamed.ObjectHelpers;
import unnamed.p52;
import unnamed.s21;
import unnamed.tg3;
import unnamed.Util;
import unnamed.x81;
import unnamed.yx;

@kn2
public final class ApiPassage {
    public static final Companion Companion = new Companion();

    /**
     * Element 0, wire name "doorkomstId". It stays null when the input omits it, as do all the
     * text fields below.
     */
    public String id;

    public String stopNumber;

    public String entity;

    public String line;

    public String direction;

    public String trip;

    public String destination;

    public String placeDestination;

    /**
     * Element 8. When it is absent from the input it becomes gi0.d rather than null, and serialize
     * skips writing it while it still equals gi0.d.
     */
    public List vias;

    public String destinationShort;
    /** destinationShort under the name the departure mapping (TimetableMapper) falls back to; deserialize fills it. */
    public String fallbackDestination;

    /**
     * Elements 10 and 11 ("dienstregelingTijdstip" and "real-timeTijdstip") are kept as the raw
     * text read from the input; nothing here parses them.
     */
    public String scheduled;

    public String realtime;

    /**
     * Element 12, wire name "vrtnum".
     */
    public String vehicle;

    /**
     * Element 13. Like vias, it falls back to gi0.d, and hashCode calls statuses.hashCode() with
     * no null check, so it relies on this field being non-null.
     */
    public List statuses;

    /**
     * This is a stateless singleton. Its descriptor is built once in the static block below and
     * reused by every call.
     */
    @kb0
    public static final class $serializer implements bt0 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        /**
         * The element indexes passed to output.V and output.W must match the order in which names
         * were registered in the descriptor. If you change one without the other, values end up
         * under the wrong wire name.
         */
        public final void serialize(Encoder encoder, ApiPassage value) {
            SerialDescriptor descriptor = getDescriptor();
            s21 output = new s21(encoder.beginStructure(descriptor));
            ApiPassage self = value;
            x81[] serializers = ApiPassage.serializers;
            // A text field is written only when output.k0 returns true or the value is non-null.
            // For example, with only line set and k0 returning false, just element 3 is emitted.
            if (output.k0(descriptor, 0) || self.id != null) {
                output.V(descriptor, (int) 0, kv2.a, self.id);
            }
            if (output.k0(descriptor, 1) || self.stopNumber != null) {
                output.V(descriptor, (int) 1, kv2.a, self.stopNumber);
            }
            if (output.k0(descriptor, 2) || self.entity != null) {
                output.V(descriptor, (int) 2, kv2.a, self.entity);
            }
            if (output.k0(descriptor, 3) || self.line != null) {
                output.V(descriptor, (int) 3, kv2.a, self.line);
            }
            if (output.k0(descriptor, 4) || self.direction != null) {
                output.V(descriptor, (int) 4, kv2.a, self.direction);
            }
            if (output.k0(descriptor, 5) || self.trip != null) {
                output.V(descriptor, (int) 5, kv2.a, self.trip);
            }
            if (output.k0(descriptor, 6) || self.destination != null) {
                output.V(descriptor, (int) 6, kv2.a, self.destination);
            }
            if (output.k0(descriptor, 7) || self.placeDestination != null) {
                output.V(descriptor, (int) 7, kv2.a, self.placeDestination);
            }
            // Lists are written through output.W with the shared lazy serializer rather than
            // kv2.a. A list is skipped when s21.D finds it equal to gi0.d, which is the same
            // default deserialize assigns, so an omitted list round-trips as gi0.d.
            if (output.k0(descriptor, 8) || !s21.D(self.vias, gi0.d)) {
                output.W(descriptor, (int) 8, (KSerializer) serializers[8].getValue(), self.vias);
            }
            if (output.k0(descriptor, 9) || self.destinationShort != null) {
                output.V(descriptor, (int) 9, kv2.a, self.destinationShort);
            }
            if (output.k0(descriptor, 10) || self.scheduled != null) {
                output.V(descriptor, (int) 10, kv2.a, self.scheduled);
            }
            if (output.k0(descriptor, 11) || self.realtime != null) {
                output.V(descriptor, (int) 11, kv2.a, self.realtime);
            }
            if (output.k0(descriptor, 12) || self.vehicle != null) {
                output.V(descriptor, (int) 12, kv2.a, self.vehicle);
            }
            if (output.k0(descriptor, 13) || !s21.D(self.statuses, gi0.d)) {
                output.W(descriptor, (int) 13, (KSerializer) serializers[13].getValue(), self.statuses);
            }
            // Closes the structure opened by encoder.a. Every path through this method reaches
            // this call.
            output.Z(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return tg3.m;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ApiPassage) o);
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Returns one entry per descriptor element, in index order. There are twelve text entries
         * built by tg3.N over kv2.a, and the two list entries come from the shared lazy array.
         */
        @Override
        public final KSerializer[] childSerializers() {
            x81[] serializers = ApiPassage.serializers;
            KSerializer[] children = new KSerializer[14];
            kv2 strings = kv2.a;
            children[0] = tg3.N(strings);
            children[1] = tg3.N(strings);
            children[2] = tg3.N(strings);
            children[3] = tg3.N(strings);
            children[4] = tg3.N(strings);
            children[5] = tg3.N(strings);
            children[6] = tg3.N(strings);
            children[7] = tg3.N(strings);
            children[8] = (KSerializer) serializers[8].getValue();
            children[9] = tg3.N(strings);
            children[10] = tg3.N(strings);
            children[11] = tg3.N(strings);
            children[12] = tg3.N(strings);
            children[13] = (KSerializer) serializers[13].getValue();
            return children;
        }

        @Override
        public final ApiPassage deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            yx input = new yx(decoder.beginStructure(descriptor));
            x81[] serializers = ApiPassage.serializers;
            int index = -1;
            // Bit n is set once element n has been read.
            int seen = 0;
            String id = null;
            String stopNumber = null;
            String entity = null;
            String line = null;
            String direction = null;
            String trip = null;
            String destination = null;
            String placeDestination = null;
            List vias = null;

            String destinationShort = null;
            String scheduled = null;
            String realtime = null;
            String vehicle = null;
            List statuses = null;
            loop0:
            while (true) {
                // input.k gives the next element index in input order, or -1 when nothing is left.
                // Each read passes the previous local back as its last argument.
                index = input.k(descriptor);
                switch (index) {
                    case -1:
                        break loop0;
                    case 0:
                        id = (String) input.p(descriptor, (int) 0, kv2.a, id);
                        seen |= 1;
                        break;
                    case 1:
                        stopNumber = (String) input.p(descriptor, (int) 1, kv2.a, stopNumber);
                        seen |= 2;
                        break;
                    case 2:
                        entity = (String) input.p(descriptor, (int) 2, kv2.a, entity);
                        seen |= 4;
                        break;
                    case 3:
                        line = (String) input.p(descriptor, (int) 3, kv2.a, line);
                        seen |= 8;
                        break;
                    case 4:
                        direction = (String) input.p(descriptor, (int) 4, kv2.a, direction);
                        seen |= 16;
                        break;
                    case 5:
                        trip = (String) input.p(descriptor, (int) 5, kv2.a, trip);
                        seen |= 32;
                        break;
                    case 6:
                        destination = (String) input.p(descriptor, (int) 6, kv2.a, destination);
                        seen |= 64;
                        break;
                    case 7:
                        placeDestination = (String) input.p(descriptor, (int) 7, kv2.a, placeDestination);
                        seen |= 128;
                        break;
                    case 8:
                        // List elements are read with input.t and the serializer from slot 8 of
                        // the shared array, not with kv2.a.
                        vias = (List) input.t(descriptor, (int) 8, (KSerializer) serializers[8].getValue(), vias);
                        seen |= 256;
                        break;
                    case 9:
                        destinationShort = (String) input.p(descriptor, (int) 9, kv2.a, destinationShort);
                        seen |= 512;
                        break;
                    case 10:
                        scheduled = (String) input.p(descriptor, (int) 10, kv2.a, scheduled);
                        seen |= 1024;
                        break;
                    case 11:
                        realtime = (String) input.p(descriptor, (int) 11, kv2.a, realtime);
                        seen |= 2048;
                        break;
                    case 12:
                        vehicle = (String) input.p(descriptor, (int) 12, kv2.a, vehicle);
                        seen |= 4096;
                        break;
                    case 13:
                        statuses = (List) input.t(descriptor, (int) 13, (KSerializer) serializers[13].getValue(), statuses);
                        seen |= 8192;
                        break;
                    default:
                        // Any index outside 0 to 13 is handed to mr1.b, and no ApiPassage is
                        // built.
                        mr1.b(index);
                        return null;
                }
            }
            // Closes the structure only after the loop has seen -1.
            input.n(descriptor);
            ApiPassage value = new ApiPassage();
            // An unread element takes its default. For example, input with only elements 3 and 10
            // gives seen = 8 + 1024 = 1032, so only line and scheduled are copied and every other
            // text field stays null.
            if ((seen & 1) == 0) {
                value.id = null;
            } else {
                value.id = id;
            }
            if ((seen & 2) == 0) {
                value.stopNumber = null;
            } else {
                value.stopNumber = stopNumber;
            }
            if ((seen & 4) == 0) {
                value.entity = null;
            } else {
                value.entity = entity;
            }
            if ((seen & 8) == 0) {
                value.line = null;
            } else {
                value.line = line;
            }
            if ((seen & 16) == 0) {
                value.direction = null;
            } else {
                value.direction = direction;
            }
            if ((seen & 32) == 0) {
                value.trip = null;
            } else {
                value.trip = trip;
            }
            if ((seen & 64) == 0) {
                value.destination = null;
            } else {
                value.destination = destination;
            }
            if ((seen & 128) == 0) {
                value.placeDestination = null;
            } else {
                value.placeDestination = placeDestination;
            }
            // Unlike the text fields, an absent vias list gets gi0.d, which matches the default
            // that serialize skips.
            if ((seen & 256) == 0) {
                value.vias = gi0.d;
            } else {
                value.vias = vias;
            }
            if ((seen & 512) == 0) {
                value.destinationShort = null;
            } else {
                value.destinationShort = destinationShort;
            }
            if ((seen & 1024) == 0) {
                value.scheduled = null;
            } else {
                value.scheduled = scheduled;
            }
            if ((seen & 2048) == 0) {
                value.realtime = null;
            } else {
                value.realtime = realtime;
            }
            if ((seen & 4096) == 0) {
                value.vehicle = null;
            } else {
                value.vehicle = vehicle;
            }
            if ((seen & 8192) == 0) {
                value.statuses = gi0.d;
            } else {
                value.statuses = statuses;
            }
            // Keeps the field stores above from being reordered after later stores, such as the
            // one that publishes the returned reference.
            value.fallbackDestination = value.destinationShort;
            VarHandle.storeStoreFence();
            return value;
        }

        static {
            // Registers fourteen element names in index order, each with true as the second
            // argument. The position of each l call is the index that serialize and deserialize
            // use.
            SerialDescriptor serialDescriptor = new p52("com.raldevex.lijnctrl.data.api.ApiPassage", INSTANCE, 14);
            ((p52) serialDescriptor).l("doorkomstId", true);
            ((p52) serialDescriptor).l("haltenummer", true);
            ((p52) serialDescriptor).l("entiteitnummer", true);
            ((p52) serialDescriptor).l("lijnnummer", true);
            ((p52) serialDescriptor).l("richting", true);
            ((p52) serialDescriptor).l("ritnummer", true);
            ((p52) serialDescriptor).l("bestemming", true);
            ((p52) serialDescriptor).l("plaatsBestemming", true);
            ((p52) serialDescriptor).l("vias", true);
            ((p52) serialDescriptor).l("bestemmingKort", true);
            ((p52) serialDescriptor).l("dienstregelingTijdstip", true);
            ((p52) serialDescriptor).l("real-timeTijdstip", true);
            ((p52) serialDescriptor).l("vrtnum", true);
            ((p52) serialDescriptor).l("predictionStatussen", true);
            descriptor = serialDescriptor;
        }
    }

    /**
     * Companion.serializer() always hands out the single $serializer.INSTANCE.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and a null text field contributes
     * 0. vias goes through ObjectHelpers.hashWith with the running result and 31, and statuses is
     * added last without a multiply. Any field compared in equals must stay included here.
     */
    @Override
    public final int hashCode() {
        int result = (id == null ? 0 : id.hashCode()) * 31;
        result = (result + (stopNumber == null ? 0 : stopNumber.hashCode())) * 31;
        result = (result + (entity == null ? 0 : entity.hashCode())) * 31;
        result = (result + (line == null ? 0 : line.hashCode())) * 31;
        result = (result + (direction == null ? 0 : direction.hashCode())) * 31;
        result = (result + (trip == null ? 0 : trip.hashCode())) * 31;
        result = (result + (destination == null ? 0 : destination.hashCode())) * 31;
        result = (result + (placeDestination == null ? 0 : placeDestination.hashCode())) * 31;
        result = ObjectHelpers.hashWith(vias, result, 31);
        result = (result + (destinationShort == null ? 0 : destinationShort.hashCode())) * 31;
        result = (result + (scheduled == null ? 0 : scheduled.hashCode())) * 31;
        result = (result + (realtime == null ? 0 : realtime.hashCode())) * 31;
        result = (result + (vehicle == null ? 0 : vehicle.hashCode())) * 31;
        return result + statuses.hashCode();
    }

    /**
     * Copies the fields to locals, then appends label and value pairs in declaration order through
     * the Util helpers and direct appends, finishing with ")". The lists print through
     * StringBuilder.append.
     */
    @Override
    public final String toString() {
        String id = this.id;
        String stopNumber = this.stopNumber;
        String entity = this.entity;
        String line = this.line;
        String direction = this.direction;
        String trip = this.trip;
        String destination = this.destination;
        String placeDestination = this.placeDestination;

        List vias = this.vias;

        String destinationShort = this.destinationShort;

        String scheduled = this.scheduled;
        String realtime = this.realtime;
        String vehicle = this.vehicle;
        List statuses = this.statuses;
        StringBuilder sb = Util.builderOf("ApiPassage(id=", id, ", stopNumber=", stopNumber, ", entity=");
        Util.appendAll(sb, entity, ", line=", line, ", direction=");
        Util.appendAll(sb, direction, ", trip=", trip, ", destination=");
        Util.appendAll(sb, destination, ", placeDestination=", placeDestination, ", vias=");
        sb.append(vias);
        sb.append(", destinationShort=");
        sb.append(destinationShort);
        sb.append(", scheduled=");
        Util.appendAll(sb, scheduled, ", realtime=", realtime, ", vehicle=");
        sb.append(vehicle);
        sb.append(", statuses=");
        sb.append(statuses);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Compares field by field with s21.D in declaration order and returns false at the first
     * mismatch. Because the class is final, the instanceof test admits only ApiPassage.
     */
    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (this == other) {
            return result;
        }
        if (!(other instanceof ApiPassage)) {
            return false;
        }
        ApiPassage apiPassage = (ApiPassage) other;
        if (!s21.D(id, apiPassage.id)) {
            return false;
        }
        if (!s21.D(stopNumber, apiPassage.stopNumber)) {
            return false;
        }
        if (!s21.D(entity, apiPassage.entity)) {
            return false;
        }
        if (!s21.D(line, apiPassage.line)) {
            return false;
        }
        if (!s21.D(direction, apiPassage.direction)) {
            return false;
        }
        if (!s21.D(trip, apiPassage.trip)) {
            return false;
        }
        if (!s21.D(destination, apiPassage.destination)) {
            return false;
        }
        if (!s21.D(placeDestination, apiPassage.placeDestination)) {
            return false;
        }
        if (!s21.D(vias, apiPassage.vias)) {
            return false;
        }
        if (!s21.D(destinationShort, apiPassage.destinationShort)) {
            return false;
        }
        if (!s21.D(scheduled, apiPassage.scheduled)) {
            return false;
        }
        if (!s21.D(realtime, apiPassage.realtime)) {
            return false;
        }
        if (!s21.D(vehicle, apiPassage.vehicle)) {
            return false;
        }
        if (!s21.D(statuses, apiPassage.statuses)) {
            return false;
        }
        return true;
    }

    // Lazily built serializers for the list elements (8 and 13); null for the others.
    public static final x81[] serializers;

    static {
        // Only slots 8 and 13 are filled, matching the two list elements. The other slots stay
        // null because text elements use kv2.a directly in both serialize and deserialize.
        x81[] lazySerializers = new x81[14];
        lazySerializers[(int) 0] = null;
        lazySerializers[(int) 1] = null;
        lazySerializers[(int) 2] = null;
        lazySerializers[(int) 3] = null;
        lazySerializers[(int) 4] = null;
        lazySerializers[(int) 5] = null;
        lazySerializers[(int) 6] = null;
        lazySerializers[(int) 7] = null;
        lazySerializers[(int) 8] = iq0.G(ac1.PUBLICATION, new i2((byte) 27));
        lazySerializers[(int) 9] = null;
        lazySerializers[(int) 10] = null;
        lazySerializers[(int) 11] = null;
        lazySerializers[(int) 12] = null;
        lazySerializers[(int) 13] = iq0.G(ac1.PUBLICATION, new i2((byte) 28));
        serializers = lazySerializers;
    }
}
