/*
 * Holds four optional colour codes for a line, a foreground, a background and a border for each,
 * and converts them to and from a kotlinx.serialization structure. The nested $serializer
 * singleton owns a static descriptor whose element order fixes the indices 0 to 3; serialize,
 * deserialize and childSerializers all rely on those indices. Companion.serializer hands out that
 * singleton. Encoding writes only non-null colours unless the encoder asks for defaults. Decoding
 * records which elements arrived in a bit mask, so absent ones become null. equals, hashCode and
 * toString cover the same four fields.
 */
package com.raldevex.lijnctrl.data.api;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DecodeErrors;
import unnamed.GeneratedDescriptor;
import unnamed.GeneratedSerializable;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.SerializerMarker;
import unnamed.SerializerUtils;
import unnamed.StructureDecoder;

/*
    Lijnkleuren
*/
@GeneratedSerializable
public final class ApiLineColorCodes {
    public static final Companion Companion = new Companion();

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Assigned once in the static block below; its element order defines the indices used by
         * every other method here.
         */
        private static final SerialDescriptor descriptor;

        /**
         * Static initialisers run in source order, so INSTANCE is already set when the static
         * block passes it to the descriptor; moving this line below that block would hand the
         * descriptor null.
         */
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the array is empty.
            return SerializerUtils.EMPTY_SERIALIZERS;
        }

        public final void serialize(Encoder encoder, ApiLineColorCodes obj) {
            SerialDescriptor serialDesc = descriptor;
            // Every element write must go through the returned CompositeEncoder, between this call
            // and endStructure at the end.
            StructureDecoder output = new StructureDecoder(encoder.beginStructure(serialDesc));
            // A null colour equals its default and is skipped unless the encoder asks for
            // defaults; a non-null one is always written, at index 0 here and at 1 to 3 below.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || obj.foreground != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, ColorCode.$serializer.INSTANCE, obj.foreground);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 1) || obj.background != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, ColorCode.$serializer.INSTANCE, obj.background);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 2) || obj.foregroundBorder != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, ColorCode.$serializer.INSTANCE, obj.foregroundBorder);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 3) || obj.backgroundBorder != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, ColorCode.$serializer.INSTANCE, obj.backgroundBorder);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped entry point that casts and delegates, so an argument that is not an
            // ApiLineColorCodes fails with ClassCastException.
            serialize(encoder, (ApiLineColorCodes) obj);
        }

        @Override
        public final KSerializer[] childSerializers() {
            ColorCode.$serializer colorSerializer = ColorCode.$serializer.INSTANCE;
            // One entry per element in index order, each wrapped with nullable because every
            // colour may be null.
            return new KSerializer[]{SerializerUtils.nullable(colorSerializer), SerializerUtils.nullable(colorSerializer), SerializerUtils.nullable(colorSerializer), SerializerUtils.nullable(colorSerializer)};
        }

        @Override
        public final ApiLineColorCodes deserialize(Decoder decoder) {
            // All four start null, so any element never seen keeps the same null default that
            // serialize skips.
            ColorCode foregroundBorder = null;
            ColorCode foreground = null;
            ColorCode background = null;
            ColorCode backgroundBorder = null;

            SerialDescriptor descriptor = $serializer.descriptor;

            CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean eof = false;
            // Bit mask of the elements seen: element 0 sets 1, element 1 sets 2, element 2 sets 4
            // and element 3 sets 8.
            int property = 0;

            while (!eof) {
                // The decoder reports the next element index, or -1 once the structure has no more
                // elements.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        eof = true;
                        break;

                    case 0:
                        // The value read so far is passed in; it is null unless this element
                        // already appeared earlier in the same structure.
                        foreground = (ColorCode) composite.decodeNullableSerializableElement(descriptor, 0, ColorCode.$serializer.INSTANCE, foreground);
                        property |= 1;
                        break;

                    case 1:
                        background = (ColorCode) composite.decodeNullableSerializableElement(descriptor, 1, ColorCode.$serializer.INSTANCE, background);
                        property |= 2;
                        break;

                    case 2:
                        foregroundBorder = (ColorCode) composite.decodeNullableSerializableElement(descriptor, 2, ColorCode.$serializer.INSTANCE, foregroundBorder);
                        property |= 4;
                        break;

                    case 3:
                        backgroundBorder = (ColorCode) composite.decodeNullableSerializableElement(descriptor, 3, ColorCode.$serializer.INSTANCE, backgroundBorder);
                        property |= 8;
                        break;

                    // Any index other than -1 to 3 is handed to DecodeErrors.unknownIndex.
                    default:
                        DecodeErrors.unknownIndex(index);
                        return null;
                }
            }

            composite.endStructure(descriptor);

            ApiLineColorCodes result = new ApiLineColorCodes();

            // Manually fill the properties from their associated flag
            if ((property & 1) == 1) {
                result.foreground = foreground;
            } else {
                result.foreground = null;
            }

            if ((property & 2) == 2) {
                result.background = background;
            } else {
                result.background = null;
            }

            if ((property & 4) == 4) {
                result.foregroundBorder = foregroundBorder;
            } else {
                result.foregroundBorder = null;
            }

            if ((property & 8) == 8) {
                result.backgroundBorder = backgroundBorder;
            } else {
                result.backgroundBorder = null;
            }

            // Keeps the field stores above ahead of any later store that publishes result, so
            // another thread that reads the reference sees the filled fields.
            VarHandle.storeStoreFence();

            return result;
        }

        static {
            // Four elements; the names are added in the order that fixes indices 0 to 3 used
            // above.
            GeneratedDescriptor serialDesc = new GeneratedDescriptor("com.raldevex.lijnctrl.data.api.ApiLineColorCodes", INSTANCE, 4);
            // The true flag marks each element as one that may be absent, which matches
            // deserialize, where none of the four is required.
            serialDesc.addElement("voorgrond", true);
            serialDesc.addElement("achtergrond", true);
            serialDesc.addElement("voorgrondRand", true);
            serialDesc.addElement("achtergrondRand", true);
            descriptor = serialDesc;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof ApiLineColorCodes)) {
            return false;
        }
        ApiLineColorCodes that = (ApiLineColorCodes) p0;
        // Fields are compared in declaration order, and the first mismatch returns false; two null
        // colours count as equal.
        if (!CompositeEncoder.equalsNullSafe(this.foreground, that.foreground)) {
            return false;
        }
        if (!CompositeEncoder.equalsNullSafe(this.background, that.background)) {
            return false;
        }
        if (!CompositeEncoder.equalsNullSafe(this.foregroundBorder, that.foregroundBorder)) {
            return false;
        }
        if (!CompositeEncoder.equalsNullSafe(this.backgroundBorder, that.backgroundBorder)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int foregroundHash = this.foreground == null ? 0 : this.foreground.hashCode();
        int backgroundHash = this.background == null ? 0 : this.background.hashCode();
        int foregroundBorderHash = this.foregroundBorder == null ? 0 : this.foregroundBorder.hashCode();
        int backgroundBorderHash = this.backgroundBorder == null ? 0 : this.backgroundBorder.hashCode();

        // Folds the four hashes with multiplier 31, with null hashing to 0, so objects that are
        // equal under equals hash alike; an object with all four colours null hashes to 0.
        return ((((foregroundHash * 31 + backgroundHash) * 31) + foregroundBorderHash) * 31) + backgroundBorderHash;
    }

    @Override
    public final String toString() {
        ColorCode foreground = this.foreground;
        ColorCode background = this.background;
        ColorCode foregroundBorder = this.foregroundBorder;
        ColorCode backgroundBorder = this.backgroundBorder;
        return "ApiLineColorCodes(foreground=" + foreground + ", background=" + background + ", foregroundBorder=" + foregroundBorder + ", backgroundBorder=" + backgroundBorder + ")";
    }

    /**
     * Public and mutable; null means the colour was absent or explicitly null in the input.
     */
    public ColorCode foreground;

    public ColorCode background;

    public ColorCode foregroundBorder;

    public ColorCode backgroundBorder;
}
