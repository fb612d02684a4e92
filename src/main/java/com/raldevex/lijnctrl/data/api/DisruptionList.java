/*
 * Pairs two lists, read from the keys storingen and omleidingen as disruptions and diversions, and
 * serializes them through the $serializer singleton from Companion.serializer(). Index 0 is
 * disruptions and index 1 is diversions in the descriptor, in serializers, and in the deserialize
 * and serialize branches, so reordering one means reordering all. Each absent key decodes to
 * gi0.d. serialize omits a list equal to gi0.d unless defaults are requested, so defaults
 * round-trip as missing keys.
 */
package com.raldevex.lijnctrl.data.api;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeHelpers;
import unnamed.ac1;
import unnamed.bt0;
import unnamed.gi0;
import unnamed.iq0;
import unnamed.kb0;
import unnamed.kn2;
import unnamed.ky;
import unnamed.mr1;
import unnamed.p52;
import unnamed.tg3;
import unnamed.x81;
import unnamed.yx;
import unnamed.StructureDecoder;

@kn2
public final class DisruptionList {

    // Lazily created serializers for the disruptions and diversions lists.
    public static final x81[] serializers;

    public static final Companion Companion = new Companion();
    public List<ApiDisruption> disruptions;
    public List<ApiDisruption> diversions;

    static {
        // Slot order follows the descriptor: slot 0 serves disruptions and slot 1 serves
        // diversions.
        x81[] xs = new x81[2];
        ac1 ac = ac1.PUBLICATION;
        xs[0] = iq0.G(ac, new ky((byte) 22));
        xs[1] = iq0.G(ac, new ky((byte) 23));
        serializers = xs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DisruptionList)) return false;
        DisruptionList disruptionList = (DisruptionList) obj;
        if (!ComposeHelpers.equalsNullSafe(this.disruptions, disruptionList.disruptions)) return false;
        return ComposeHelpers.equalsNullSafe(this.diversions, disruptionList.diversions);
    }

    @Override
    public final int hashCode() {
        // Both lists are dereferenced, so neither may be null. For example, with disruptions
        // hashing to 2 and diversions to 5, the result is 2 * 31 + 5 = 67.
        return this.diversions.hashCode() + (this.disruptions.hashCode() * 31);
    }

    @Override
    public final String toString() {
        List list = this.disruptions;
        List list2 = this.diversions;
        StringBuilder sb = new StringBuilder("DisruptionList(disruptions=");
        sb.append(list);
        sb.append(", diversions=");
        sb.append(list2);
        sb.append(")");
        return sb.toString();
    }

    @kb0
    public static final class $serializer implements bt0 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public KSerializer[] typeParametersSerializers() {
            return tg3.m;
        }

        static {
            // The count 2 must match the l(...) calls; storingen becomes index 0 and omleidingen
            // index 1.
            p52 serialDesc = new p52("com.raldevex.lijnctrl.data.api.DisruptionList", INSTANCE, 2);
            serialDesc.l("storingen", true);
            serialDesc.l("omleidingen", true);
            descriptor = serialDesc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            x81[] xs = DisruptionList.serializers;
            // Resolved with getValue() on every call and returned in descriptor index order.
            return new KSerializer[]{(KSerializer) xs[0].getValue(), (KSerializer) xs[1].getValue()};
        }

        @Override
        public final DisruptionList deserialize(Decoder decoder) {
            List list;
            decoder.getClass();
            SerialDescriptor desc = descriptor;
            yx composite = new yx(decoder.beginStructure(desc));
            x81[] xs = DisruptionList.serializers;
            // Bit mask of the properties present in the input
            int i = 0;
            boolean reading = true;
            List list2 = null;
            List list3 = null;
            while (reading) {
                // Indices 0 and 1 each decode their list, passing the earlier value back in, and
                // OR in bits 1 and 2. Input holding only omleidingen ends with i = 2.
                int index = composite.k(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    list2 = (List) composite.t(desc, 0, (KSerializer) xs[0].getValue(), list2);
                    i |= 1;
                } else {
                    // Any index other than -1, 0 or 1 goes to mr1.b. If that call returns,
                    // deserialize returns null and composite.n is never reached.
                    if (index != 1) {
                        mr1.b(index);
                        return null;
                    }
                    list3 = (List) composite.t(desc, 1, (KSerializer) xs[1].getValue(), list3);
                    i |= 2;
                }
            }
            composite.n(desc);
            DisruptionList disruptionList = new DisruptionList();
            // With i = 2, disruptions falls back to gi0.d and diversions takes the decoded list.
            if ((i & 1) == 0) {
                list = gi0.d;
            } else {
                list = list2;
            }
            disruptionList.disruptions = list;
            disruptionList.diversions = (i & 2) == 0 ? gi0.d : list3;
            // Keeps the two field stores from being reordered after a later store that publishes
            // the returned object.
            VarHandle.storeStoreFence();
            return disruptionList;
        }

        public final void serialize(Encoder encoder, DisruptionList disruptionList) {
            encoder.getClass();
            // getClass() throws NullPointerException on a null encoder or list holder before the
            // structure is opened.
            disruptionList.getClass();
            List list = disruptionList.diversions;
            List list2 = disruptionList.disruptions;
            SerialDescriptor serialDescriptor = descriptor;
            StructureDecoder composite = new StructureDecoder(encoder.beginStructure(serialDescriptor));
            x81[] xs = DisruptionList.serializers;
            // The first element uses the stored flag, and the second asks
            // shouldEncodeElementDefault again. Each list is compared with gi0.d, the value
            // deserialize assigns for a missing key.
            boolean encodeDefaults = composite.shouldEncodeElementDefault(serialDescriptor, 0);
            gi0 empty = gi0.d;
            if (encodeDefaults || !ComposeHelpers.equalsNullSafe(list2, empty)) {
                composite.encodeSerializableElement(serialDescriptor, 0, (KSerializer) xs[0].getValue(), list2);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || !ComposeHelpers.equalsNullSafe(list, empty)) {
                composite.encodeSerializableElement(serialDescriptor, 1, (KSerializer) xs[1].getValue(), list);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge overload: the cast throws ClassCastException for anything other than a
            // DisruptionList.
            serialize(encoder, (DisruptionList) o);
        }
    }

    public static final class Companion {
        /**
         * Always returns the one shared $serializer instance.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /** The serializer as Kotlin code asks for it (DisruptionList.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<DisruptionList> serializer() {
        return (kotlinx.serialization.KSerializer<DisruptionList>) (kotlinx.serialization.KSerializer<?>) Companion.serializer();
    }
}
