/*
 * Wraps one list, stored under the serialized key "lijnLijnkleurCodesijst", and reads and writes
 * it with a single-element serializer. The serializer for the list lives lazily in the static
 * serializers array. childSerializers, serialize and deserialize all fetch it from there with
 * getValue. A missing key decodes to the shared EmptyListValue.EMPTY. A list that equalsNullSafe
 * finds equal to that value is skipped on output unless defaults are requested, so an absent list
 * and an empty list read back the same way.
 */
package com.raldevex.lijnctrl.data.api;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeHelpers;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.DefaultValueSupplier;
import unnamed.EmptyListValue;
import unnamed.EmptySerializers;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.JsonSerializeWith;
import unnamed.LazyFactory;
import kotlin.LazyThreadSafetyMode;
import unnamed.LazyValue;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializationErrors;
import unnamed.SerializerMarker;
import unnamed.StructureDecoder;

@JsonSerializeWith
public final class LineColorList {
    /**
     * One lazily built serializer per descriptor element, indexed the same way; slot 0 serves
     * lines and is built from DefaultValueSupplier when getValue is first called.
     */
    public static final LazyValue[] serializers = new LazyValue[]{LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, (DefaultValueSupplier) (new DefaultValueSupplier((byte)17)))};
    public List<ApiLineColors> lines;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer)$serializer.INSTANCE;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LineColorList)) {
            return false;
        } else {
            LineColorList list = (LineColorList)other;
            return ComposeHelpers.equalsNullSafe(this.lines, list.lines);
        }
    }

    public int hashCode() {
        return this.lines.hashCode();
    }

    public String toString() {
        return "LineColorList(lines=" + this.lines + ")";
    }

    /**
     * Single shared instance created in the static block; it keeps no per-call state, so every
     * LineColorList goes through the same object.
     */
    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 0;

        private $serializer() {
        }

        /**
         * The position in this array must match element index 0 used by serialize and deserialize.
         */
        public KSerializer[] childSerializers() {
            return (KSerializer[])(new KSerializer[]{(KSerializer)(LineColorList.serializers[0].getValue())});
        }

        /**
         * Reads element indexes until decodeElementIndex returns -1. Index 0 decodes the list and
         * passes in the value read so far as the previous value. Any other index is reported as an
         * unknown field.
         */
        public final LineColorList deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            LazyValue[] elementSerializers = LineColorList.serializers;
            boolean reading = true;
            byte present = 0;
            Object lines = null;

            while(reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        // Decoding stops here for any index but 0, and no LineColorList is
                        // returned.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }

                    lines = input.decodeSerializableElement(serialDescriptor, 0, (KSerializer)elementSerializers[0].getValue(), lines);
                    present = 1;
                } else {
                    reading = false;
                }
            }

            input.endStructure(serialDescriptor);
            LineColorList result = new LineColorList();
            if (present == 0) {
                // When the key never appeared, lines gets the shared empty list rather than
                // staying null.
                result.lines = EmptyListValue.EMPTY;
            } else {
                result.lines = (List)lines;
            }

            // Orders the store to result.lines before any store that follows, such as one that
            // publishes result, so a thread given the reference sees the list already set.
            VarHandle.storeStoreFence();
            return result;
        }

        public final void serialize(Encoder encoder, LineColorList value) {
            encoder.getClass();
            // Throws NullPointerException for a null value before beginStructure is called.
            value.getClass();
            List lines = value.lines;
            SerialDescriptor serialDescriptor = descriptor;
            StructureDecoder output = new StructureDecoder(encoder.beginStructure(serialDescriptor));
            LazyValue[] elementSerializers = LineColorList.serializers;
            // an empty list is only written when the format asks for defaults
            if (!output.shouldEncodeElementDefault(serialDescriptor, 0) && ComposeHelpers.equalsNullSafe(lines, EmptyListValue.EMPTY)) {
                // Even with nothing to write, the structure is opened and closed, giving an empty
                // structure rather than no output.
                output.endStructure(serialDescriptor);
            } else {
                output.encodeSerializableElement(serialDescriptor, 0, (KSerializer)elementSerializers[0].getValue(), lines);
                output.endStructure(serialDescriptor);
            }

        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.ARRAY;
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LineColorList) value);
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.raldevex.lijnctrl.data.api.LineColorList", (GeneratedSerializer)instance, 1);
            // The true flag marks the key optional, matching the empty-list default that
            // deserialize supplies.
            generatedDescriptor.addElement("lijnLijnkleurCodesijst", true);
            descriptor = (SerialDescriptor)generatedDescriptor;
        }
    }

    /** The serializer as Kotlin code asks for it (LineColorList.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<LineColorList> serializer() {
        return (kotlinx.serialization.KSerializer<LineColorList>) (kotlinx.serialization.KSerializer<?>) Companion.serializer();
    }
}
