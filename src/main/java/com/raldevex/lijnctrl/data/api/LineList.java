/*
 * Wraps a list of lines under the serialized key "lijnen" and converts it with a generated-style
 * serializer that has one element. The list's own serializer is created lazily in the static
 * serializers array, and childSerializers, serialize and deserialize all obtain it from there. A
 * missing key becomes EmptyListValue.EMPTY on input. An empty list is omitted on output unless the
 * format wants defaults, so both cases read back as the same empty value.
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
public final class LineList {
    /**
     * Array indexed like the descriptor; slot 0 produces the lines serializer through
     * DefaultValueSupplier when getValue is first called.
     */
    public static final LazyValue[] serializers = new LazyValue[]{LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, (DefaultValueSupplier)(new DefaultValueSupplier((byte)19)))};
    public List<ApiLine> lines;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer)$serializer.INSTANCE;
        }
    }

    /**
     * Compares only the lines fields with equalsNullSafe.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LineList)) {
            return false;
        } else {
            LineList list = (LineList)other;
            return ComposeHelpers.equalsNullSafe(this.lines, list.lines);
        }
    }

    public int hashCode() {
        return this.lines.hashCode();
    }

    public String toString() {
        return "LineList(lines=" + this.lines + ")";
    }

    /**
     * Shared stateless serializer; INSTANCE and descriptor are both set once in the static block.
     */
    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 0;

        private $serializer() {
        }

        /**
         * Exposes the same lazily built list serializer that serialize and deserialize use for
         * element 0.
         */
        public KSerializer[] childSerializers() {
            return (KSerializer[])(new KSerializer[]{(KSerializer)(LineList.serializers[0].getValue())});
        }

        /**
         * Consumes elements until decodeElementIndex returns -1; the previously decoded list is
         * handed back to decodeSerializableElement whenever index 0 repeats.
         */
        public final LineList deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            LazyValue[] elementSerializers = LineList.serializers;
            boolean reading = true;
            byte present = 0;
            Object lines = null;

            while(reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        // Any index other than 0 is reported as unknown, and decoding ends without
                        // building a LineList.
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
            LineList result = new LineList();
            // A present flag of 0 means "lijnen" never appeared, so lines takes the shared empty
            // list.
            if (present == 0) {
                result.lines = EmptyListValue.EMPTY;
            } else {
                result.lines = (List)lines;
            }

            // Makes the write to lines precede any later store that hands result to another
            // thread.
            VarHandle.storeStoreFence();
            return result;
        }

        public final void serialize(Encoder encoder, LineList value) {
            encoder.getClass();
            // The getClass() calls fail with NullPointerException on a null encoder or value
            // before output starts.
            value.getClass();
            List lines = value.lines;
            SerialDescriptor serialDescriptor = descriptor;
            StructureDecoder output = new StructureDecoder(encoder.beginStructure(serialDescriptor));
            LazyValue[] elementSerializers = LineList.serializers;
            // an empty list is only written when the format asks for defaults
            if (!output.shouldEncodeElementDefault(serialDescriptor, 0) && ComposeHelpers.equalsNullSafe(lines, EmptyListValue.EMPTY)) {
                // Skipping the element still closes the structure that beginStructure opened, so
                // the encoder is left balanced.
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

        /**
         * Untyped entry point that casts to LineList; other types fail at the cast.
         */
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LineList) value);
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.raldevex.lijnctrl.data.api.LineList", (GeneratedSerializer)instance, 1);
            // The true flag marks "lijnen" optional, matching the empty-list default in
            // deserialize.
            generatedDescriptor.addElement("lijnen", true);
            descriptor = (SerialDescriptor)generatedDescriptor;
        }
    }

    /** The serializer as Kotlin code asks for it (LineList.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<LineList> serializer() {
        return (kotlinx.serialization.KSerializer<LineList>) (kotlinx.serialization.KSerializer<?>) Companion.serializer();
    }
}
