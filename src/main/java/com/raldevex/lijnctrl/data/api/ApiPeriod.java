/*
 * Models a period as two text values, start and end, with a kotlinx.serialization serializer that
 * maps them to elements 0 and 1 under the wire names "startDatum" and "eindDatum". Serializing
 * writes a value only when it is non-null or output.k0 returns true. Deserializing reads the
 * elements in any order, records which arrived in a bit mask, and leaves any missing one null.
 * equals, hashCode and toString all cover both fields in the same order.
 */
package com.raldevex.lijnctrl.data.api;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.bt0;
import unnamed.kb0;
import unnamed.kn2;
import unnamed.kv2;
import unnamed.mr1;
import unnamed.ObjectHelpers;
import unnamed.p52;
import unnamed.s21;
import unnamed.tg3;
import unnamed.yx;

@kn2
public final class ApiPeriod {
    public static final Companion Companion = new Companion();

    public String start;

    public String end;

    @kb0
    public static final class $serializer implements bt0 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        /**
         * Writes start and end as elements 0 and 1 with kv2.a. With both fields null and k0
         * returning false, only the structure's opening and closing calls are made.
         */
        public final void serialize(Encoder encoder, ApiPeriod value) {
            SerialDescriptor descriptor = getDescriptor();
            s21 output = new s21(encoder.beginStructure(descriptor));
            ApiPeriod self = value;
            if (output.k0(descriptor, 0) || self.start != null) {
                output.V(descriptor, (int) 0, kv2.a, self.start);
            }
            if (output.k0(descriptor, 1) || self.end != null) {
                output.V(descriptor, (int) 1, kv2.a, self.end);
            }
            output.Z(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return tg3.m;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ApiPeriod) o);
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Returns one entry per descriptor element, in index order, each being tg3.N applied to
         * kv2.a.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[2];
            kv2 strings = kv2.a;
            serializers[0] = tg3.N(strings);
            serializers[1] = tg3.N(strings);
            return serializers;
        }

        @Override
        public final ApiPeriod deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            yx input = new yx(decoder.beginStructure(descriptor));
            // Bit n is set once element n has been read.
            int seen = 0;
            String start = null;
            String end = null;
            loop0:
            while (true) {
                // Loops until input.k returns -1. Any index other than 0 or 1 goes to mr1.b, and
                // no ApiPeriod is returned.
                int index = input.k(descriptor);
                switch (index) {
                    case -1:
                        break loop0;
                    case 0:
                        start = (String) input.p(descriptor, (int) 0, kv2.a, start);
                        seen |= 1;
                        break;
                    case 1:
                        end = (String) input.p(descriptor, (int) 1, kv2.a, end);
                        seen |= 2;
                        break;
                    default:
                        mr1.b(index);
                        return null;
                }
            }
            input.n(descriptor);
            ApiPeriod value = new ApiPeriod();
            // With input holding only element 1, seen is 2, so start stays null and end takes the
            // value that was read.
            if ((seen & 1) == 0) {
                value.start = null;
            } else {
                value.start = start;
            }
            if ((seen & 2) == 0) {
                value.end = null;
            } else {
                value.end = end;
            }
            // Keeps the two field stores from being reordered after the return publishes the
            // object.
            VarHandle.storeStoreFence();
            return value;
        }

        static {
            // The order of the l calls fixes start as index 0 and end as index 1, which serialize
            // and deserialize both rely on.
            SerialDescriptor serialDescriptor = new p52("com.raldevex.lijnctrl.data.api.ApiPeriod", INSTANCE, 2);
            ((p52) serialDescriptor).l("startDatum", true);
            ((p52) serialDescriptor).l("eindDatum", true);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * For example, start null and end "a" give 0 * 31 + 97 = 97.
     */
    @Override
    public final int hashCode() {
        int result = (start == null ? 0 : start.hashCode()) * 31;
        return result + (end == null ? 0 : end.hashCode());
    }

    @Override
    public final String toString() {
        // Passes the label and value pieces in order, so both fields are included even when null.
        return ObjectHelpers.concat("ApiPeriod(start=", start, ", end=", end, ")");
    }

    /**
     * Both fields must match under s21.D. Because the class is final, the instanceof test admits
     * only ApiPeriod.
     */
    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (this == other) {
            return result;
        }
        if (!(other instanceof ApiPeriod)) {
            return false;
        }
        ApiPeriod apiPeriod = (ApiPeriod) other;
        if (!s21.D(start, apiPeriod.start)) {
            return false;
        }
        if (!s21.D(end, apiPeriod.end)) {
            return false;
        }
        return true;
    }
}
