/*
 * Wraps one optional text value and serializes it under the key code through the $serializer
 * singleton returned by Companion.serializer(). Decoding leaves code null when the key is absent.
 * Encoding omits the key when code is null unless the encoder asks for defaults, so a null code
 * round-trips as a missing key.
 */
package com.raldevex.lijnctrl.data.api;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeHelpers;
import unnamed.Util;
import unnamed.bt0;
import unnamed.kb0;
import unnamed.kn2;
import unnamed.kv2;
import unnamed.mr1;
import unnamed.p52;
import unnamed.tg3;
import unnamed.yx;
import unnamed.StructureDecoder;

@kn2
public final class ColorCode {
    public static final Companion Companion = new Companion();
    public String code;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ColorCode)) return false;
        return ComposeHelpers.equalsNullSafe(this.code, ((ColorCode) obj).code);
    }

    @Override
    public final int hashCode() {
        // A null code hashes to 0.
        String str = this.code;
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        return Util.concatThree("ColorCode(code=", this.code, ")");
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
            // A single element at index 0, which deserialize and serialize both use.
            p52 serialDesc = new p52("com.raldevex.lijnctrl.data.api.ColorCode", INSTANCE, 1);
            serialDesc.l("code", true);
            descriptor = serialDesc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{tg3.N(kv2.a)};
        }

        @Override
        public final ColorCode deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor desc = descriptor;
            yx composite = new yx(decoder.beginStructure(desc));
            boolean reading = true;
            String str = null;
            int i = 0;
            while (reading) {
                // Only index 0 is expected and -1 ends the loop. Any other index goes to mr1.b,
                // and null is returned if that call comes back, skipping composite.n.
                int index = composite.k(desc);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        mr1.b(index);
                        return null;
                    }
                    str = (String) composite.p(desc, 0, kv2.a, str);
                    // Assigned rather than OR-ed because there is one element. i = 1 records that
                    // the key appeared, whatever value p returned for it.
                    i = 1;
                }
            }
            composite.n(desc);
            ColorCode colorCode = new ColorCode();
            // i still 0 means the key never appeared, so code stays null.
            if (i == 0) {
                colorCode.code = null;
            } else {
                colorCode.code = str;
            }
            // Keeps the store to code from being reordered after a later store that publishes the
            // returned object.
            VarHandle.storeStoreFence();
            return colorCode;
        }

        public final void serialize(Encoder encoder, ColorCode colorCode) {
            encoder.getClass();
            // getClass() throws NullPointerException for a null encoder or value before the
            // structure is opened.
            colorCode.getClass();
            String str = colorCode.code;
            SerialDescriptor serialDescriptor = descriptor;
            StructureDecoder composite = new StructureDecoder(encoder.beginStructure(serialDescriptor));
            // Written when code is non-null or when the encoder requests defaults; otherwise the
            // key is left out and decodes back to null.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || str != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 0, kv2.a, str);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ColorCode) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
