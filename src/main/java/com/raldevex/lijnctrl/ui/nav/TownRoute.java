/*
 * Holds a number and a name, both required, and gives them a matching encoding and decoding
 * through kotlinx.serialization. The $serializer singleton's descriptor lists number before name,
 * and deserialize and serialize both use those indices, not the order in which the fields are
 * declared. Decoding records each property read in a two-bit mask and throws unless both bits are
 * set, so no optional-field handling is needed. Companion.serializer returns that same singleton.
 */
package com.raldevex.lijnctrl.ui.nav;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.bt0;
import unnamed.cz2;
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
public final class TownRoute {
    public static final Companion Companion = new Companion();
    public String name;
    /**
     * hashCode calls hashCode on both fields directly, so number and name must both be non-null
     * before an instance is hashed.
     */
    public String number;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TownRoute)) {
            return false;
        }
        TownRoute townRoute = (TownRoute) other;
        if (!s21.D(this.number, townRoute.number) || !s21.D(this.name, townRoute.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: number "1" (hash 49) and name "A" (hash 65) give 49 * 31 + 65 = 1584.
        return this.name.hashCode() + (this.number.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return cz2.h("TownRoute(number=", this.number, ", name=", this.name, ")");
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
            // The descriptor has two elements: index 0 is number and index 1 is name, the reverse
            // of the field declaration order.
            p52 generatedDescriptor = new p52("com.raldevex.lijnctrl.ui.nav.TownRoute", $serializer, 2);
            generatedDescriptor.l("number", false);
            generatedDescriptor.l("name", false);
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
            // Both entries are the same kv2.a value and neither is wrapped, matching two required
            // properties.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final TownRoute deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            yx compositeDecoder = new yx(decoder.beginStructure(serialDescriptor));
            String name = null;
            String number = null;
            boolean decoding = true;
            // one bit per property that was read
            int seen = 0;
            while (decoding) {
                // -1 ends the loop; 0 stores number and 1 stores name; any other index goes to
                // mr1.b and the method returns null.
                int index = compositeDecoder.k(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            mr1.b(index);
                            return null;
                        }
                        name = compositeDecoder.g(serialDescriptor, 1);
                        seen |= 2;
                    } else {
                        number = compositeDecoder.g(serialDescriptor, 0);
                        seen |= 1;
                    }
                } else {
                    decoding = false;
                }
            }
            compositeDecoder.n(serialDescriptor);
            // number and name are required
            if (3 != (seen & 3)) {
                ns0.U(seen, 3, INSTANCE.getDescriptor());
                // This branch cannot complete normally, since the throw follows if ns0.U returns.
                throw null;
            }
            TownRoute townRoute = new TownRoute();
            townRoute.number = number;
            townRoute.name = name;
            // The fence keeps both field stores ordered before any later store of the returned
            // reference.
            VarHandle.storeStoreFence();
            return townRoute;
        }

        public final void serialize(Encoder encoder, TownRoute value) {
            SerialDescriptor serialDescriptor = descriptor;
            s21 compositeEncoder = new s21(encoder.beginStructure(serialDescriptor));
            // number goes at index 0 and name at index 1, matching the descriptor, and both are
            // written every time.
            compositeEncoder.X(serialDescriptor, 0, value.number);
            compositeEncoder.X(serialDescriptor, 1, value.name);
            compositeEncoder.Z(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts to TownRoute and delegates, so any other type fails with ClassCastException.
            serialize(encoder, (TownRoute) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
