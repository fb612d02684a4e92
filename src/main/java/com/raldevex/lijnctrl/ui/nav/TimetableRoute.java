/*
 * Holds entity, number and an optional name, and gives them a matching encoding and decoding
 * through kotlinx.serialization. The $serializer singleton creates its descriptor once in a static
 * block. deserialize loops over whatever element indices the decoder returns, storing each value
 * and setting one bit per property, then refuses to build an instance unless entity and number
 * were both seen. serialize writes those two every time and name only conditionally, in the same
 * index order. Companion.serializer returns that singleton, and equals, hashCode and toString
 * cover all three fields.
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
public final class TimetableRoute {
    public static final Companion Companion = new Companion();
    /**
     * hashCode dereferences entity without a null check, so entity has to be set before an
     * instance is hashed; name may stay null.
     */
    public String entity;
    public String name;
    public String number;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimetableRoute)) {
            return false;
        }
        TimetableRoute timetableRoute = (TimetableRoute) other;
        // The comparison includes name, so a route with a name and one without never count as
        // equal unless s21.D says so; hashCode mixes in the same three fields.
        if (!s21.D(this.entity, timetableRoute.entity) || !s21.D(this.number, timetableRoute.number) || !s21.D(this.name, timetableRoute.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // entity is multiplied by 31, combined with number by cz2.d, and the name hash, or 0 for
        // null, is added last.
        int hashCode = cz2.d(this.entity.hashCode() * 31, 31, this.number);
        String name = this.name;
        return hashCode + (name == null ? 0 : name.hashCode());
    }

    @Override
    public final String toString() {
        String entity = this.entity;
        String number = this.number;
        return f72.n(f72.q("TimetableRoute(entity=", entity, ", number=", number, ", name="), this.name, ")");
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
            // Three elements are declared, and the order of the l calls assigns indices 0 for
            // entity, 1 for number and 2 for name, which the decode switch and serialize both
            // assume.
            p52 generatedDescriptor = new p52("com.raldevex.lijnctrl.ui.nav.TimetableRoute", $serializer, 3);
            generatedDescriptor.l("entity", false);
            generatedDescriptor.l("number", false);
            // Only name receives true, matching the one property deserialize allows to be missing.
            generatedDescriptor.l("name", true);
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
            // Serializers are listed in descriptor order, with name's entry passed through tg3.N.
            return new KSerializer[]{stringSerializer, stringSerializer, tg3.N(stringSerializer)};
        }

        @Override
        public final TimetableRoute deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            yx compositeDecoder = new yx(decoder.beginStructure(serialDescriptor));
            String entity = null;
            String name = null;
            String number = null;
            boolean decoding = true;
            // one bit per property that was read
            int seen = 0;
            while (decoding) {
                // -1 stops the loop; 0, 1 and 2 store entity, number and name; any other index
                // reaches mr1.b and the method returns null.
                int index = compositeDecoder.k(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                mr1.b(index);
                                return null;
                            }
                            // The value already held in name is passed back in, so a repeated
                            // index 2 hands the earlier value to the call.
                            name = (String) compositeDecoder.p(serialDescriptor, 2, kv2.a, name);
                            seen |= 4;
                        } else {
                            number = compositeDecoder.g(serialDescriptor, 1);
                            seen |= 2;
                        }
                    } else {
                        entity = compositeDecoder.g(serialDescriptor, 0);
                        seen |= 1;
                    }
                } else {
                    decoding = false;
                }
            }
            compositeDecoder.n(serialDescriptor);
            // entity and number are required
            if (3 != (seen & 3)) {
                ns0.U(seen, 3, INSTANCE.getDescriptor());
                // Execution never continues past this point; if ns0.U returns, this throw still
                // exits.
                throw null;
            }
            TimetableRoute timetableRoute = new TimetableRoute();
            timetableRoute.entity = entity;
            timetableRoute.number = number;
            // Without bit 4 the name was never decoded, so the field is set to null explicitly.
            if ((seen & 4) == 0) {
                timetableRoute.name = null;
            } else {
                timetableRoute.name = name;
            }
            // The store-store fence orders the field writes ahead of any later store of the
            // returned reference.
            VarHandle.storeStoreFence();
            return timetableRoute;
        }

        public final void serialize(Encoder encoder, TimetableRoute value) {
            SerialDescriptor serialDescriptor = descriptor;
            s21 compositeEncoder = new s21(encoder.beginStructure(serialDescriptor));
            compositeEncoder.X(serialDescriptor, 0, value.entity);
            compositeEncoder.X(serialDescriptor, 1, value.number);
            // the optional name is only written when it is set or defaults are encoded
            if (compositeEncoder.k0(serialDescriptor, 2) || value.name != null) {
                compositeEncoder.V(serialDescriptor, 2, kv2.a, value.name);
            }
            compositeEncoder.Z(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts and delegates to the typed overload; a value of another type fails with
            // ClassCastException.
            serialize(encoder, (TimetableRoute) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
