/*
 * Holds an area record with a name, a numeric adminLevel and two flags, and converts it to and
 * from a four-element structure through the nested $serializer. Every element is optional:
 * decoding fills a missing name with "", adminLevel with 0.0 and each flag with false. Encoding
 * leaves out any element holding exactly that default unless the encoder asks for defaults, so
 * omitted and default values round-trip to the same object. The isDefault field travels under the
 * serial name "default", which toString also shows.
 */
package com.raldevex.lijnctrl.data.plan;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanCodec;
import unnamed.ComposeHelpers;
import unnamed.DoubleCodec;
import unnamed.GeneratedCode;
import unnamed.HashMix;
import unnamed.IndexErrors;
import unnamed.JsonSerializeWith;
import unnamed.SerializerTools;
import unnamed.StringCodec;
import unnamed.StructDecoder;
import unnamed.StructDescriptor;
import unnamed.StructSerializer;
import unnamed.StructureDecoder;

@JsonSerializeWith
public final class TArea {
    public static final Companion Companion = new Companion();
    public String name;
    /**
     * Compared with Double.compare in equals, so NaN equals NaN and -0.0 differs from 0.0.
     */
    public double adminLevel;
    public boolean matched;
    /**
     * Carried under the serial element name "default", not under its field name.
     */
    public boolean isDefault;

    public static @GeneratedCode
    final class $serializer implements StructSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        private $serializer() {}

        @Override
        public final TArea deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = this.getDescriptor();
            StructDecoder beginStructure = new StructDecoder(decoder.beginStructure(serialDescriptor));
            boolean notDone = true;
            // Bit i is set once element i has been read.
            int bitField = 0;
            boolean matched = false;
            boolean isDefault = false;
            double adminLevel = 0.0;
            String name = null;

            while (notDone) {
                // A value of -1 ends the loop. Elements may come in any order, and a repeated
                // index overwrites the earlier value.
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    notDone = false;
                } else if (index == 0) {
                    name = beginStructure.decodeStringElement(serialDescriptor, 0);
                    bitField |= 1;
                } else if (index == 1) {
                    adminLevel = beginStructure.decodeDoubleElement(serialDescriptor, 1);
                    bitField |= 2;
                } else if (index == 2) {
                    matched = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                    bitField |= 4;
                } else if (index == 3) {
                    isDefault = beginStructure.decodeBooleanElement(serialDescriptor, 3);
                    bitField |= 8;
                } else {
                    // Any index outside 0 to 3 goes to IndexErrors.throwUnknownIndex; the null
                    // return is reached only if that call comes back.
                    IndexErrors.throwUnknownIndex(index);
                    return null;
                }
            }

            beginStructure.endStructure(serialDescriptor);
            // No element is required, so there is no missing-field check; the mask only chooses
            // between the read value and the default.
            TArea tarea = new TArea();
            // For example, input holding only adminLevel 8 sets just bit 1, giving name "",
            // adminLevel 8.0, matched false and default false. Because the name becomes "" rather
            // than null, hashCode can dereference it.
            if ((bitField & 1) != 0) {
                tarea.name = name;
            } else {
                name = "";
            }
            tarea.name = name;
            if ((bitField & 2) != 0) {
                tarea.adminLevel = adminLevel;
            } else {
                adminLevel = 0.0;
            }
            tarea.adminLevel = adminLevel;

            if ((bitField & 4) != 0) {
                tarea.matched = matched;
            } else {
                matched = false;
            }
            tarea.matched = matched;

            if ((bitField & 8) != 0) {
                tarea.isDefault = isDefault;
            } else {
                isDefault = false;
            }
            tarea.isDefault = isDefault;

            // Keeps the four field stores ordered before any later store that publishes the
            // returned area.
            VarHandle.storeStoreFence();
            return tarea;
        }
        @Override
        public void serialize(Encoder encoder, Object obj) {
            this.serialize(encoder, (TArea) obj);
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[] { StringCodec.INSTANCE, DoubleCodec.INSTANCE, BooleanCodec.INSTANCE, BooleanCodec.INSTANCE};
        }
        public final void serialize(Encoder encoder, TArea value) {
            final boolean isDefault = value.isDefault;
            final boolean matched = value.matched;
            final double adminLevel = value.adminLevel;
            final String name = value.name;
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureDecoder beginStructure = new StructureDecoder(encoder.beginStructure(descriptor));
            boolean shouldEncode = false;
            // The name is omitted when it equals "", the same value deserialize supplies when it
            // is absent, unless defaults are requested.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || !ComposeHelpers.equalsNullSafe(name, "")) {
                shouldEncode = true;
            }
            if (shouldEncode) {
                beginStructure.encodeStringElement(descriptor, 0, name);
            }

            shouldEncode = false;
            // Double.compare treats -0.0 as different from 0, so only an exact 0.0 is skipped.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || Double.compare(adminLevel, 0) != 0) {
                shouldEncode = true;
            }
            if (shouldEncode) {
                beginStructure.encodeDoubleElement(descriptor, 1, adminLevel);
            }
            boolean flag = false;
            // Each flag is written only when true or when defaults are requested, since false is
            // its decoded default.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || matched) {
                flag = true;
            }
            if (flag) {
                beginStructure.encodeBooleanElement(descriptor, 2, matched);
            }
            flag = false;
            if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || isDefault) {
                flag = true;
            }
            if (flag) {
                beginStructure.encodeBooleanElement(descriptor, 3, isDefault);
            }
            beginStructure.endStructure(descriptor);
        }
        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerTools.NO_SERIALIZERS;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            $serializer serializer;
            serializer = new $serializer();
            INSTANCE = serializer;
            // Registers four elements, all added with true, in index order. Their names are the
            // keys read and written, so renaming "default" at index 3 changes which key maps to
            // isDefault.
            StructDescriptor serialClassDesc = new StructDescriptor("com.raldevex.lijnctrl.data.plan.TArea", serializer, 4);
            serialClassDesc.addElement("name", true);
            serialClassDesc.addElement("adminLevel", true);
            serialClassDesc.addElement("matched", true);

            serialClassDesc.addElement("default", true);
            descriptor = serialClassDesc;

        }
    }
    public static final class Companion {
        public final KSerializer serializer() {
            return TArea.$serializer.INSTANCE;
        }
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TArea)) {
            return false;
        }
        TArea tarea = (TArea) obj;
        // The fields are compared in declaration order, and the doubles use Double.compare to stay
        // consistent with hashCode's field set.
        if (!ComposeHelpers.equalsNullSafe(this.name, tarea.name)) {
            return false;
        }
        if (Double.compare(this.adminLevel, tarea.adminLevel) != 0) {
            return false;
        }
        if (this.matched != tarea.matched) {
            return false;
        }
        if (this.isDefault != tarea.isDefault) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // The name is dereferenced directly; objects produced by deserialize always hold at least
        // "".
        int result = this.name.hashCode() * 31;

        result = HashMix.mixBoolean(HashMix.mixDouble(this.adminLevel, result, 31), 31, this.matched);
        // isDefault is added last without a further multiply, ending the 31-based chain that
        // starts from name.
        return Boolean.hashCode(this.isDefault) + result;
    }
    @Override
    public final String toString() {
        return "TArea(name=" + this.name + ", adminLevel=" + this.adminLevel + ", matched=" + this.matched + ", default=" + this.isDefault + ")";
    }
}
