/*
 * Holds the snapshot of the line cache: the list of lines, a map of colors and the colorsAt
 * timestamp, together with the kotlinx.serialization serializer that reads and writes it. The
 * $serializer singleton is reached through Companion.serializer(). It describes the three fields
 * as optional elements and takes the list and map serializers from the shared lazy serializers
 * array. On encode, a field is left out when it holds its default (empty list, empty map, zero),
 * unless the format asks for defaults. On decode, a missing field gets that same default, so a
 * snapshot holding only defaults reads back as an equal object.
 */
package com.raldevex.lijnctrl.data.lines;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeHelpers;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.EmptyListValue;
import unnamed.EmptyMapValue;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.IndexErrors;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.Lazies;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.SerializerMarker;
import unnamed.SerializerProvider;
import unnamed.SerializerUtils;
import unnamed.StructureDecoder;

@Serializable
public final class LineCacheFile {
    public static final Companion Companion = new Companion();

    // Lazily created serializers for lines and colors; colorsAt needs none.
    public static final LazyValue[] serializers;

    /**
     * Must be non-null when hashCode runs, since it is hashed without a null check; deserialize
     * always fills it, using the shared empty list when the element is absent.
     */
    public List lines;

    /**
     * Same non-null rule as lines; when absent from the input it becomes the shared empty map.
     */
    public Map colors;

    /**
     * Zero means unset: serialize omits a zero value unless defaults are requested, and
     * deserialize restores zero when the element is missing.
     */
    public long colorsAt;

    static {
        LazyValue[] tmp = new LazyValue[3];
        LazyMode mode = LazyMode.PUBLICATION;
        // Array positions must match the descriptor's element order (0 lines, 1 colors, 2
        // colorsAt), because childSerializers, deserialize and serialize all look serializers up
        // by element index.
        tmp[0] = Lazies.lazy(mode, new SerializerProvider((byte) 15));
        tmp[1] = Lazies.lazy(mode, new SerializerProvider((byte) 16));
        tmp[2] = null;
        serializers = tmp;
    }

    // region equals / hashCode / toString

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LineCacheFile)) return false;
        LineCacheFile that = (LineCacheFile) other;
        return ComposeHelpers.equalsNullSafe(this.lines, that.lines)
                && ComposeHelpers.equalsNullSafe(this.colors, that.colors)
                && this.colorsAt == that.colorsAt;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields equals compares, using multiplier 31; for example, a
        // lines hash of 1, a colors hash of 2 and colorsAt 0 give (1*31+2)*31+0 = 1023.
        return ((lines.hashCode() * 31) + colors.hashCode()) * 31
                + Long.hashCode(colorsAt);
    }

    @Override
    public final String toString() {
        return "LineCacheFile(lines=" + lines + ", colors=" + colors + ", colorsAt=" + colorsAt + ")";
    }

    // endregion

    // region kotlinx.serialization

    public static final class Companion {
        public final KSerializer serializer() {
            // Always returns the one $serializer instance, so every caller shares a single
            // descriptor.
            return LineCacheFile.$serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Assigned in the static block below, which runs after INSTANCE is initialised because
         * field initialisers and static blocks run in textual order; the descriptor needs INSTANCE
         * as its serializer.
         */
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Forces both lazy serializers so the format can see a serializer for every element,
            // in descriptor index order.
            LazyValue[] m = LineCacheFile.serializers;
            return new KSerializer[] {
                    (KSerializer) m[0].getValue(),
                    (KSerializer) m[1].getValue(),
                    LongSerializer.INSTANCE
            };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerUtils.EMPTY;
        }

        @Override
        public final LineCacheFile deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            boolean updated = true;
            // fromStream gets one bit per element index actually read (bit 0 lines, bit 1 colors,
            // bit 2 colorsAt); localBitMask mirrors it and picks the defaults after the loop.
            int fromStream = 0;
            int localBitMask = 0;
            List localLines = null;
            Map localColors = null;
            long localColorsAt = 0L;
            LazyValue[] m = LineCacheFile.serializers;
            while (updated) {
                // Indexes come back in whatever order the input holds the keys, and -1 marks the
                // end of the object.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        updated = false;
                        continue;
                    case 0:
                        // The current localLines is passed as the previous value, which the
                        // decoder may use if the same key appears twice.
                        localLines = (List) compositeDecoder.decodeSerializableElement(descriptor, 0, (KSerializer) m[0].getValue(), localLines);
                        fromStream |= 0b1;
                        localBitMask = fromStream;
                        break;
                    case 1:
                        localColors = (Map) compositeDecoder.decodeSerializableElement(descriptor, 1, (KSerializer) m[1].getValue(), localColors);
                        fromStream |= 0b10;
                        localBitMask = fromStream;
                        break;
                    case 2:
                        localColorsAt = compositeDecoder.decodeLongElement(descriptor, 2);
                        fromStream |= 0b100;
                        localBitMask = fromStream;
                        break;
                    default:
                        // Any index outside 0..2 goes to throwUnknownIndex.
                        IndexErrors.throwUnknownIndex(index);
                        return null;
                }
            }
            compositeDecoder.endStructure(descriptor);
            LineCacheFile values = new LineCacheFile();
            // Example: input holding only colorsAt = 5 sets just bit 2, so the mask is 4; lines
            // and colors take the empty defaults and colorsAt becomes 5.
            if ((localBitMask & 1) == 0) {
                values.lines = EmptyListValue.INSTANCE;
            } else {
                values.lines = localLines;
            }
            if ((localBitMask & 2) == 0) {
                values.colors = EmptyMapValue.INSTANCE;
            } else {
                values.colors = localColors;
            }
            if ((localBitMask & 4) == 0) {
                values.colorsAt = 0L;
            } else {
                values.colorsAt = localColorsAt;
            }
            return values;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, LineCacheFile value) {
            SerialDescriptor descriptor = getDescriptor();
            StructureDecoder compositeEncoder = new StructureDecoder(encoder.beginStructure(descriptor));
            // Asked again before each field; when the format wants defaults encoded, the field is
            // written even if it equals its default.
            boolean shouldDefault = compositeEncoder.shouldEncodeElementDefault(descriptor, 0);
            List localLines = value.lines;
            LazyValue[] m = LineCacheFile.serializers;
            // A list equal to the shared empty list is skipped, and deserialize turns the missing
            // element back into that same empty value.
            if (shouldDefault || !ComposeHelpers.equalsNullSafe(localLines, EmptyListValue.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(descriptor, 0, (KSerializer) m[0].getValue(), localLines);
            }
            boolean shouldDefault1 = compositeEncoder.shouldEncodeElementDefault(descriptor, 1);
            Map localColors = value.colors;
            if (shouldDefault1 || !ComposeHelpers.equalsNullSafe(localColors, EmptyMapValue.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(descriptor, 1, (KSerializer) m[1].getValue(), localColors);
            }
            boolean shouldDefault2 = compositeEncoder.shouldEncodeElementDefault(descriptor, 2);
            long localColorsAt = value.colorsAt;
            // A zero colorsAt is skipped the same way and restored as 0 on decode.
            if (shouldDefault2 || localColorsAt != 0L) {
                compositeEncoder.encodeLongElement(descriptor, 2, localColorsAt);
            }
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LineCacheFile) value);
        }

        static {
            // Element order here fixes the indexes 0, 1 and 2 used by every method above; the true
            // flag marks each element optional, so none is reported missing on decode.
            PluginGeneratedSerialDescriptor internalDescriptor = new PluginGeneratedSerialDescriptor("com.raldevex.lijnctrl.data.lines.LineCacheFile", INSTANCE, 3);
            internalDescriptor.addElement("lines", true);
            internalDescriptor.addElement("colors", true);
            internalDescriptor.addElement("colorsAt", true);
            descriptor = internalDescriptor;
        }
    }

    // endregion

    /** The serializer as Kotlin code asks for it (LineCacheFile.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<LineCacheFile> serializer() {
        return (kotlinx.serialization.KSerializer<LineCacheFile>) (kotlinx.serialization.KSerializer<?>) Companion.serializer();
    }
}
