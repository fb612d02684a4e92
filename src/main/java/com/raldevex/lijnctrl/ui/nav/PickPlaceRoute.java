/*
 * Holds a required flag forFrom, an optional nullable string saveAs and an optional flag thenPlan,
 * with value equality, and converts it to and from a structured encoding through the nested
 * $serializer singleton. Only forFrom has to be present in the input. Decoding and encoding must
 * agree on the defaults: a missing saveAs decodes to null and a missing thenPlan to false, and
 * encoding skips exactly those values unless the writer asks for defaults.
 */
package com.raldevex.lijnctrl.ui.nav;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeHelpers;
import unnamed.DecodeErrors;
import unnamed.ElementDescriptor;
import unnamed.FieldChecks;
import unnamed.FlagSerializer;
import unnamed.JsonSerializeWith;
import unnamed.SerializerSupport;
import unnamed.StructureReader;
import unnamed.StructureSerializer;
import unnamed.SynthesizedApi;
import unnamed.TextSerializer;
import unnamed.StructureDecoder;

@JsonSerializeWith
public final class PickPlaceRoute {
    public static final Companion Companion = new Companion();
    public boolean forFrom;
    public String saveAs;
    public boolean thenPlan;

    // Bit 2 of the mask means saveAs falls back to null
    public PickPlaceRoute(int mask, String saveAs, boolean forFrom) {
        // thenPlan is always false here, whatever the mask holds. With mask 2, or any mask having
        // that bit such as 3, the passed saveAs is dropped, so PickPlaceRoute(2, "a", true) yields
        // forFrom true, saveAs null, thenPlan false.
        this(forFrom, (mask & 2) != 0 ? null : saveAs, false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof PickPlaceRoute))
            return false;
        PickPlaceRoute that = (PickPlaceRoute) other;
        if (this.forFrom != that.forFrom)
            return false;
        if (!ComposeHelpers.equalsNullSafe(this.saveAs, that.saveAs))
            return false;
        if (this.thenPlan != that.thenPlan)
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.forFrom) * 31;
        String saveAs = this.saveAs;
        // Folds the fields in declaration order as (forFrom*31 + saveAs)*31 + thenPlan, with a
        // null saveAs counting as 0. For forFrom true, saveAs null and thenPlan false this is
        // (1231*31)*31 + 1237 = 1184228.
        return Boolean.hashCode(this.thenPlan) + ((hashCode + (saveAs == null ? 0 : saveAs.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "PickPlaceRoute(forFrom=" + this.forFrom + ", saveAs=" + this.saveAs + ", thenPlan=" + this.thenPlan + ")";
    }

    @SynthesizedApi
    public static final class $serializer implements StructureSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            ElementDescriptor builder = new ElementDescriptor("com.raldevex.lijnctrl.ui.nav.PickPlaceRoute", instance, 3);
            builder.addElement("forFrom", false);
            // The true flag marks saveAs and thenPlan as optional, so leaving them out of the
            // input is not an error.
            builder.addElement("saveAs", true);
            builder.addElement("thenPlan", true);
            descriptor = builder;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer flag = FlagSerializer.INSTANCE;
            // Array positions follow the element indices. Only saveAs, at 1, is wrapped by
            // SerializerSupport.nullable, matching the nullable decode and encode calls used for
            // that index.
            return new KSerializer[]{flag, SerializerSupport.nullable(TextSerializer.INSTANCE), flag};
        }

        @Override
        public final PickPlaceRoute deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor desc = $serializer.descriptor;
            StructureReader reader = new StructureReader(decoder.beginStructure(desc));
            boolean running = true;
            // one bit per element that has been read
            int seen = 0;
            boolean forFrom = false;
            boolean thenPlan = false;
            String saveAs = null;
            while (running) {
                int index = reader.decodeElementIndex(desc);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    forFrom = reader.decodeBooleanElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    saveAs = (String) reader.decodeNullableSerializableElement(desc, 1, TextSerializer.INSTANCE, saveAs);
                    seen |= 2;
                } else if (index == 2) {
                    thenPlan = reader.decodeBooleanElement(desc, 2);
                    seen |= 4;
                } else {
                    DecodeErrors.unknownIndex(index);
                    return null;
                }
            }
            reader.endStructure(desc);
            // Only bit 1, forFrom, is checked. Seen values 1, 3, 5 and 7 pass, while for example 6
            // (saveAs and thenPlan only) gives 6 & 1 = 0 and reaches the missing-fields helper,
            // with throw null stopping construction if it returns.
            if (1 != (seen & 1)) {
                FieldChecks.throwMissingFields(seen, 1, INSTANCE.getDescriptor());
                throw null;
            }
            PickPlaceRoute route = new PickPlaceRoute();
            route.forFrom = forFrom;
            // An absent saveAs or thenPlan takes the same default that serialize omits on output,
            // so a round trip keeps the value.
            if ((seen & 2) == 0) {
                route.saveAs = null;
            } else {
                route.saveAs = saveAs;
            }
            if ((seen & 4) == 0) {
                route.thenPlan = false;
            } else {
                route.thenPlan = thenPlan;
            }
            VarHandle.storeStoreFence();
            return route;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PickPlaceRoute route) {
            encoder.getClass();
            route.getClass();
            SerialDescriptor desc = $serializer.descriptor;
            StructureDecoder writer = new StructureDecoder(encoder.beginStructure(desc));
            boolean forFrom = route.forFrom;
            boolean thenPlan = route.thenPlan;
            String saveAs = route.saveAs;
            writer.encodeBooleanElement(desc, 0, forFrom);
            // saveAs is written when it is non-null or when the writer asks for defaults.
            // Otherwise a null saveAs is left out, and it decodes back to null.
            if (writer.shouldEncodeElementDefault(desc, 1) || saveAs != null) {
                writer.encodeNullableSerializableElement(desc, 1, TextSerializer.INSTANCE, saveAs);
            }
            if (writer.shouldEncodeElementDefault(desc, 2) || thenPlan) {
                writer.encodeBooleanElement(desc, 2, thenPlan);
            }
            writer.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerSupport.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (PickPlaceRoute) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public PickPlaceRoute(boolean forFrom, String saveAs, boolean thenPlan) {
        this.forFrom = forFrom;
        this.saveAs = saveAs;
        this.thenPlan = thenPlan;
    }

    /**
     * Leaves forFrom and thenPlan false and saveAs null. deserialize uses this constructor and
     * then assigns every field.
     */
    public PickPlaceRoute() {
    }
}
