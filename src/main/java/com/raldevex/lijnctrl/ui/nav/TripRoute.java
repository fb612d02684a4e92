/*
 * Holds entity, line, direction, trip and date, all required, plus an optional fromStop, and gives
 * them a matching encoding and decoding through kotlinx.serialization. The $serializer singleton's
 * descriptor fixes their indices 0 to 5 in that order. deserialize switches on each index the
 * decoder returns, sets one bit per property, and throws unless the five low bits are all present.
 * serialize writes the five required values every time and fromStop only conditionally.
 * Companion.serializer returns the singleton, and equals, hashCode and toString cover all six
 * fields.
 */
package com.raldevex.lijnctrl.ui.nav;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.bt0;
import unnamed.cz2;
import unnamed.f72;
import unnamed.kb0;
import unnamed.kn2;
import unnamed.kv2;
import unnamed.mr1;
import unnamed.ns0;
import unnamed.p52;
import unnamed.s21;
import unnamed.tg3;
import unnamed.yx;

@kn2
public final class TripRoute {
    public static final Companion Companion = new Companion();
    /**
     * hashCode calls entity.hashCode directly, so entity must be non-null before hashing; fromStop
     * is the only field that hashCode checks for null.
     */
    public String date;
    public String direction;
    public String entity;
    public String fromStop;
    public String line;
    public String trip;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TripRoute)) {
            return false;
        }
        TripRoute tripRoute = (TripRoute) other;
        // Comparison stops at the first field that differs, checking in descriptor order, with
        // fromStop compared last.
        if (!s21.D(this.entity, tripRoute.entity) || !s21.D(this.line, tripRoute.line) || !s21.D(this.direction, tripRoute.direction) || !s21.D(this.trip, tripRoute.trip) || !s21.D(this.date, tripRoute.date) || !s21.D(this.fromStop, tripRoute.fromStop)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The nesting folds in entity, line, direction, trip and date, in that order, each step
        // passing 31 to cz2.d; fromStop's hash, or 0 when null, is added at the end.
        int result = cz2.d(cz2.d(cz2.d(cz2.d(this.entity.hashCode() * 31, 31, this.line), 31, this.direction), 31, this.trip), 31, this.date);
        String fromStop = this.fromStop;
        return result + (fromStop == null ? 0 : fromStop.hashCode());
    }

    @Override
    public final String toString() {
        String entity = this.entity;
        String line = this.line;
        String direction = this.direction;
        String trip = this.trip;
        String date = this.date;
        String fromStop = this.fromStop;
        // The builder is extended in pieces so a null fromStop or date simply appends the text
        // "null" through StringBuilder.append.
        StringBuilder builder = f72.q("TripRoute(entity=", entity, ", line=", line, ", direction=");
        f72.y(builder, direction, ", trip=", trip, ", date=");
        builder.append(date);
        builder.append(", fromStop=");
        builder.append(fromStop);
        builder.append(")");
        return builder.toString();
    }

    @kb0
    public static final class $serializer implements bt0 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Six elements are declared; the order of the l calls sets entity=0, line=1,
            // direction=2, trip=3, date=4 and fromStop=5, the indices the switch and serialize
            // depend on.
            p52 generatedDescriptor = new p52("com.raldevex.lijnctrl.ui.nav.TripRoute", $serializer, 6);
            generatedDescriptor.l("entity", false);
            generatedDescriptor.l("line", false);
            generatedDescriptor.l("direction", false);
            generatedDescriptor.l("trip", false);
            generatedDescriptor.l("date", false);
            // fromStop alone receives true, the same property whose absence deserialize accepts.
            generatedDescriptor.l("fromStop", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return tg3.m;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            kv2 stringSerializer = kv2.a;
            // One entry per descriptor element, in order; only the sixth, for fromStop, goes
            // through tg3.N.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, tg3.N(stringSerializer)};
        }

        @Override
        public final TripRoute deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            yx compositeDecoder = new yx(decoder.beginStructure(serialDescriptor));
            String entity = null;
            String line = null;
            String direction = null;
            String trip = null;
            String date = null;
            String fromStop = null;
            boolean decoding = true;
            // one bit per property that was read
            int seen = 0;
            while (decoding) {
                int index = compositeDecoder.k(serialDescriptor);
                // Indices can come in any order; each case stores one property and sets bit 1 <<
                // index, so date at index 4 sets 16.
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        entity = compositeDecoder.g(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        line = compositeDecoder.g(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        direction = compositeDecoder.g(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        trip = compositeDecoder.g(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        date = compositeDecoder.g(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        // fromStop's current value is passed back in, so a repeated index 5 hands
                        // the earlier value to the call.
                        fromStop = (String) compositeDecoder.p(serialDescriptor, 5, kv2.a, fromStop);
                        seen |= 32;
                        break;
                    default:
                        // An index outside -1 to 5 reaches mr1.b, after which the method returns
                        // null.
                        mr1.b(index);
                        return null;
                }
            }
            compositeDecoder.n(serialDescriptor);
            // all properties except fromStop are required
            if (31 != (seen & 31)) {
                ns0.U(seen, 31, INSTANCE.getDescriptor());
                // This branch never ends normally, since the throw runs if ns0.U returns.
                throw null;
            }
            TripRoute tripRoute = new TripRoute();
            tripRoute.entity = entity;
            tripRoute.line = line;
            tripRoute.direction = direction;
            tripRoute.trip = trip;
            tripRoute.date = date;
            // Bit 32 unset means fromStop was never decoded, and the field is left explicitly
            // null.
            if ((seen & 32) == 0) {
                tripRoute.fromStop = null;
            } else {
                tripRoute.fromStop = fromStop;
            }
            // The fence keeps the six field stores ordered before any later store of the returned
            // reference.
            VarHandle.storeStoreFence();
            return tripRoute;
        }

        public final void serialize(Encoder encoder, TripRoute value) {
            SerialDescriptor serialDescriptor = descriptor;
            s21 compositeEncoder = new s21(encoder.beginStructure(serialDescriptor));
            // The five required values are written at indices 0 to 4, unconditionally and in
            // descriptor order.
            compositeEncoder.X(serialDescriptor, 0, value.entity);
            compositeEncoder.X(serialDescriptor, 1, value.line);
            compositeEncoder.X(serialDescriptor, 2, value.direction);
            compositeEncoder.X(serialDescriptor, 3, value.trip);
            compositeEncoder.X(serialDescriptor, 4, value.date);
            // the optional fromStop is only written when it is set or defaults are encoded
            if (compositeEncoder.k0(serialDescriptor, 5) || value.fromStop != null) {
                compositeEncoder.V(serialDescriptor, 5, kv2.a, value.fromStop);
            }
            compositeEncoder.Z(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts to TripRoute and delegates, so a value of another type fails with
            // ClassCastException.
            serialize(encoder, (TripRoute) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
