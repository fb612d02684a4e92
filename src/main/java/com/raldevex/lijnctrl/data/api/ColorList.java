/*
 * Holds the list decoded from the kleuren key and serializes it through the $serializer singleton
 * from Companion.serializer(). The list serializer sits in serializers[0], and childSerializers,
 * deserialize and serialize each fetch it with getValue(). A missing key decodes to gi0.d.
 * serialize leaves the key out when colors equals gi0.d unless defaults are requested, so that
 * default round-trips as an absent key.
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
import unnamed.mr1;
import unnamed.p52;
import unnamed.tg3;
import unnamed.x81;
import unnamed.yx;
import unnamed.zd;
import unnamed.StructureDecoder;

@kn2
public final class ColorList {

    // Lazily created serializer for the colors list.
    public static final x81[] serializers;

    public static final Companion Companion = new Companion();
    public List<ApiColor> colors;

    static {
        // A single slot, index 0, matching the one descriptor element.
        serializers = new x81[]{iq0.G(ac1.PUBLICATION, new zd((byte) 17))};
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ColorList)) return false;
        return ComposeHelpers.equalsNullSafe(this.colors, ((ColorList) obj).colors);
    }

    @Override
    public final int hashCode() {
        // colors is dereferenced directly, so it must be non-null; deserialize assigns it the
        // decoded value or gi0.d.
        return this.colors.hashCode();
    }

    @Override
    public final String toString() {
        return "ColorList(colors=" + this.colors + ")";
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
            p52 serialDesc = new p52("com.raldevex.lijnctrl.data.api.ColorList", INSTANCE, 1);
            serialDesc.l("kleuren", true);
            descriptor = serialDesc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer) ColorList.serializers[0].getValue()};
        }

        @Override
        public final ColorList deserialize(Decoder decoder) {
            List list;
            decoder.getClass();
            SerialDescriptor desc = descriptor;
            yx composite = new yx(decoder.beginStructure(desc));
            int i = 0;
            boolean reading = true;
            List list2 = null;
            while (reading) {
                // Reads indices until -1. Index 0 decodes the list, passing the previous value
                // back in, and sets i to 1. Any other index goes to mr1.b, and null is returned if
                // that call comes back.
                int index = composite.k(desc);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        mr1.b(index);
                        return null;
                    }
                    list2 = (List) composite.t(desc, 0, (KSerializer) ColorList.serializers[0].getValue(), list2);
                    i = 1;
                }
            }
            // Closed only after -1 was seen; the early return above skips this call.
            composite.n(desc);
            ColorList colorList = new ColorList();
            // i = 0 means kleuren never appeared, so colors takes gi0.d rather than null.
            if (i == 0) {
                list = gi0.d;
            } else {
                list = list2;
            }
            colorList.colors = list;
            // Keeps the store to colors from being reordered after a later store that publishes
            // the returned object.
            VarHandle.storeStoreFence();
            return colorList;
        }

        public final void serialize(Encoder encoder, ColorList colorList) {
            encoder.getClass();
            // getClass() throws NullPointerException on a null encoder or list holder before
            // anything is written.
            colorList.getClass();
            List list = colorList.colors;
            SerialDescriptor serialDescriptor = descriptor;
            StructureDecoder composite = new StructureDecoder(encoder.beginStructure(serialDescriptor));
            // Skipped when colors equals gi0.d and defaults are not requested, which matches the
            // value deserialize assigns for a missing key.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || !ComposeHelpers.equalsNullSafe(list, gi0.d)) {
                composite.encodeSerializableElement(serialDescriptor, 0, (KSerializer) ColorList.serializers[0].getValue(), list);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ColorList) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /** The serializer as Kotlin code asks for it (ColorList.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<ColorList> serializer() {
        return (kotlinx.serialization.KSerializer<ColorList>) (kotlinx.serialization.KSerializer<?>) Companion.serializer();
    }
}
