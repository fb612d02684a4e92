/*
 * Gives a value holding entity, number and an optional name a matching encoding and decoding
 * through kotlinx.serialization. The nested $serializer singleton builds one descriptor in its
 * static block, and both deserialize and serialize address properties by that descriptor's element
 * indices. Decoding collects whichever indices the decoder yields, records each in a bit mask, and
 * rejects input that lacks entity or number. Encoding always writes the first two properties and
 * the third only conditionally. Companion.serializer hands out the singleton, while equals,
 * hashCode and toString all cover the same three fields.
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
public final class StopRoute {
    public static final Companion Companion = new Companion();
    /**
     * hashCode calls hashCode on entity directly, so entity must be non-null before a route is
     * hashed; name alone is checked for null there.
     */
    public String entity;
    public String name;
    public String number;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StopRoute)) {
            return false;
        }
        StopRoute stopRoute = (StopRoute) other;
        // All three fields take part, including the optional name, which keeps equals in step with
        // hashCode, since that also mixes in all three.
        if (!s21.D(this.entity, stopRoute.entity) || !s21.D(this.number, stopRoute.number) || !s21.D(this.name, stopRoute.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // entity's hash is scaled by 31 before cz2.d folds in number; name then adds 0 when null,
        // so an unnamed route still hashes.
        int hashCode = cz2.d(this.entity.hashCode() * 31, 31, this.number);
        String name = this.name;
        return hashCode + (name == null ? 0 : name.hashCode());
    }

    @Override
    public final String toString() {
        String entity = this.entity;
        String number = this.number;
        return f72.n(f72.q("StopRoute(entity=", entity, ", number=", number, ", name="), this.name, ")");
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
            // The three l calls fix the element indices (entity 0, number 1, name 2) that the
            // decode loop and serialize rely on, so reordering them here would shift every index.
            p52 generatedDescriptor = new p52("com.raldevex.lijnctrl.ui.nav.StopRoute", $serializer, 3);
            generatedDescriptor.l("entity", false);
            generatedDescriptor.l("number", false);
            // name is the only element passed true, and it is also the only one deserialize lets
            // stay unread.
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
            // The array follows descriptor order; only the third entry, for name, is wrapped by
            // tg3.N.
            return new KSerializer[]{stringSerializer, stringSerializer, tg3.N(stringSerializer)};
        }

        @Override
        public final StopRoute deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            yx compositeDecoder = new yx(decoder.beginStructure(serialDescriptor));
            String entity = null;
            String name = null;
            String number = null;
            boolean decoding = true;
            // one bit per property that was read
            int seen = 0;
            while (decoding) {
                // Indices can arrive in any order: -1 ends the loop, 0, 1 and 2 fill entity,
                // number and name, and any other value goes to mr1.b, after which the method
                // returns null.
                int index = compositeDecoder.k(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                mr1.b(index);
                                return null;
                            }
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
                // This branch never finishes normally: if ns0.U returns, the throw still leaves
                // the method.
                throw null;
            }
            StopRoute stopRoute = new StopRoute();
            stopRoute.entity = entity;
            stopRoute.number = number;
            // Bit 4 separates a name that was read from one that never arrived; the unread case
            // yields null.
            if ((seen & 4) == 0) {
                stopRoute.name = null;
            } else {
                stopRoute.name = name;
            }
            // The fence keeps the field stores from being reordered past later stores, such as the
            // one that publishes the returned reference to another thread.
            VarHandle.storeStoreFence();
            return stopRoute;
        }

        public final void serialize(Encoder encoder, StopRoute value) {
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
            // The untyped overload casts and delegates, so any argument that is not a StopRoute
            // fails with ClassCastException.
            serialize(encoder, (StopRoute) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
