/*
 * Describes one transit line as cached and exchanged in JSON: three required identifiers (entity,
 * line, publicNumber), optional strings for description, transport type and colors, and a
 * fetchedAt timestamp. Instances come from the full constructor, from the masked constructor that
 * can null out two fields, or from the nested $serializer, which fills the fields one by one. On
 * decode, the serializer requires the three identifiers and fills absent optional fields with null
 * or zero. On encode, it skips optional fields that hold those defaults unless the format asks for
 * them. equals, hashCode and toString cover all nine fields, so two instances are equal only when
 * every field, fetchedAt included, matches.
 */
package com.raldevex.lijnctrl.data.lines;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeHelpers;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.IndexErrors;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.SerializationErrors;
import unnamed.SerializerMarker;
import unnamed.SerializerUtils;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.Strings;
import unnamed.StructureDecoder;

@Serializable
public final class LineInfo {
    public static final Companion Companion = new Companion();

    /**
     * Required on decode; together with line it forms the entity_line key that LineCacheLoader
     * uses to index cached lines.
     */
    public String entity;
    /**
     * Required; the second half of that key, so two entries with the same entity and line end up
     * as one map entry on load.
     */
    public String line;
    /**
     * Required and, like entity and line, hashed without a null check, so it must be set before
     * hashCode is called.
     */
    public String publicNumber;
    /**
     * Optional; null when absent from the input or when the masked constructor is given bit 8.
     */
    public String description;
    /**
     * Checked against TRAM by isTram; always null when the masked constructor is used, and null
     * when absent from the input.
     */
    public String transportType;
    /**
     * Optional color string; when null it is not written unless the format encodes defaults.
     */
    public String foreground;
    public String background;
    /**
     * Optional; null when absent or when the masked constructor is given bit 0x80.
     */
    public String backgroundBorder;
    /**
     * Zero doubles as the unset value: the masked constructor always stores 0, serialize omits 0
     * unless defaults are requested, and deserialize restores 0 when the element is missing.
     */
    public long fetchedAt;

    /**
     * Leaves every field at its Java default; deserialize uses it and then assigns each field from
     * the decoded values.
     */
    public LineInfo() {}

    /**
     * Stores all nine values exactly as given, with no checks; the masked constructor delegates
     * here.
     */
    public LineInfo(
            String entity,
            String line,
            String publicNumber,
            String description,
            String transportType,
            String foreground,
            String background,
            String backgroundBorder,
            long fetchedAt) {
        this.entity = entity;
        this.line = line;
        this.publicNumber = publicNumber;
        this.description = description;
        this.transportType = transportType;
        this.foreground = foreground;
        this.background = background;
        this.backgroundBorder = backgroundBorder;
        this.fetchedAt = fetchedAt;
    }

    // Bits in mask make description (8) and backgroundBorder (0x80) fall back to null.
    public LineInfo(
            String entity,
            String line,
            String publicNumber,
            String description,
            String foreground,
            String background,
            String backgroundBorder,
            int mask) {
        // Only bits 8 and 0x80 are tested, so other bits in mask change nothing. transportType is
        // always null and fetchedAt always 0 here. Example: mask 0x88 nulls both description and
        // backgroundBorder, while mask 0 keeps both as passed.
        this(entity, line, publicNumber, (mask & 8) != 0 ? null : description, null, foreground, background,
                (mask & 0x80) != 0 ? null : backgroundBorder, 0L);
    }

    // region equals / hashCode / toString

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LineInfo)) return false;
        LineInfo that = (LineInfo) other;
        // fetchedAt is part of the comparison, so the same line fetched at two different times
        // gives unequal objects.
        return ComposeHelpers.equalsNullSafe(this.entity, that.entity)
                && ComposeHelpers.equalsNullSafe(this.line, that.line)
                && ComposeHelpers.equalsNullSafe(this.publicNumber, that.publicNumber)
                && ComposeHelpers.equalsNullSafe(this.description, that.description)
                && ComposeHelpers.equalsNullSafe(this.transportType, that.transportType)
                && ComposeHelpers.equalsNullSafe(this.foreground, that.foreground)
                && ComposeHelpers.equalsNullSafe(this.background, that.background)
                && ComposeHelpers.equalsNullSafe(this.backgroundBorder, that.backgroundBorder)
                && this.fetchedAt == that.fetchedAt;
    }

    @Override
    public final int hashCode() {
        // The three identifiers are hashed directly and must be non-null. Each optional string
        // adds 0 when null. The order follows equals, so equal objects hash alike.
        int hash = entity.hashCode();
        hash = hash * 31 + line.hashCode();
        hash = hash * 31 + publicNumber.hashCode();
        hash = hash * 31 + (description == null ? 0 : description.hashCode());
        hash = hash * 31 + (transportType == null ? 0 : transportType.hashCode());
        hash = hash * 31 + (foreground == null ? 0 : foreground.hashCode());
        hash = hash * 31 + (background == null ? 0 : background.hashCode());
        hash = hash * 31 + (backgroundBorder == null ? 0 : backgroundBorder.hashCode());
        hash = hash * 31 + Long.hashCode(fetchedAt);
        return hash;
    }

    @Override
    public final String toString() {
        return "LineInfo(entity=" + entity + ", line=" + line + ", publicNumber=" + publicNumber
                + ", description=" + description + ", transportType=" + transportType
                + ", foreground=" + foreground + ", background=" + background
                + ", backgroundBorder=" + backgroundBorder + ", fetchedAt=" + fetchedAt + ")";
    }

    // endregion

    /**
     * True if the transport type is "TRAM", ignoring case.
     */
    public final boolean isTram() {
        // The final true argument selects the case-insensitive comparison.
        return Strings.equalsIgnoreCase(transportType, "TRAM", true);
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Always the single serializer instance, shared by all callers.
            return LineInfo.$serializer.INSTANCE;
        }
    }

    // region kotlinx.serialization

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // One entry per element, in descriptor order; the five optional strings are wrapped as
            // nullable so an explicit JSON null is accepted for them.
            StringSerializer str = StringSerializer.INSTANCE;
            return new KSerializer[] {
                    str, // entity
                    str, // line
                    str, // publicNumber
                    SerializerUtils.nullable(str), // description
                    SerializerUtils.nullable(str), // transportType
                    SerializerUtils.nullable(str), // foreground
                    SerializerUtils.nullable(str), // background
                    SerializerUtils.nullable(str), // backgroundBorder
                    LongSerializer.INSTANCE, // fetchedAt
            };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerUtils.EMPTY;
        }

        @Override
        public final LineInfo deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            boolean updated = true;
            // fromStream gets bit n when element index n is read (for example 0b100 for
            // publicNumber); it drives both the required-field check and the defaults below.
            int fromStream = 0;
            int localBitMask = 0;
            String localEntity = null;
            String localLine = null;
            String localPublicNumber = null;
            String localDescription = null;
            String localTransportType = null;
            String localForeground = null;
            String localBackground = null;
            String localBackgroundBorder = null;
            long localFetchedAt = 0L;
            while (updated) {
                // Indexes arrive in input order; -1 means the object has ended.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        updated = false;
                        continue;
                    case 0:
                        // The three required strings are read with decodeStringElement, while the
                        // optional ones go through the nullable StringSerializer.
                        localEntity = compositeDecoder.decodeStringElement(descriptor, 0);
                        fromStream |= 0b1;
                        localBitMask = fromStream;
                        break;
                    case 1:
                        localLine = compositeDecoder.decodeStringElement(descriptor, 1);
                        fromStream |= 0b10;
                        localBitMask = fromStream;
                        break;
                    case 2:
                        localPublicNumber = compositeDecoder.decodeStringElement(descriptor, 2);
                        fromStream |= 0b100;
                        localBitMask = fromStream;
                        break;
                    case 3:
                        // The previous localDescription is passed along, so a repeated key is
                        // handled by the decoder's previous-value rule.
                        localDescription = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, localDescription);
                        fromStream |= 0b1000;
                        localBitMask = fromStream;
                        break;
                    case 4:
                        localTransportType = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, localTransportType);
                        fromStream |= 0b10000;
                        localBitMask = fromStream;
                        break;
                    case 5:
                        localForeground = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, localForeground);
                        fromStream |= 0b100000;
                        localBitMask = fromStream;
                        break;
                    case 6:
                        localBackground = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, localBackground);
                        fromStream |= 0b1000000;
                        localBitMask = fromStream;
                        break;
                    case 7:
                        localBackgroundBorder = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, localBackgroundBorder);
                        fromStream |= 0b10000000;
                        localBitMask = fromStream;
                        break;
                    case 8:
                        localFetchedAt = compositeDecoder.decodeLongElement(descriptor, 8);
                        fromStream |= 0b100000000;
                        localBitMask = fromStream;
                        break;
                    default:
                        // Indexes above 8 go to throwUnknownIndex.
                        IndexErrors.throwUnknownIndex(index);
                        return null;
                }
            }
            compositeDecoder.endStructure(descriptor);
            // The low three bits stand for entity, line and publicNumber. Example: input with only
            // entity and line gives fromStream 0b11 = 3, and 3 & 7 = 3 differs from 7, so the
            // missing-field error is raised with the read mask and the required mask.
            if (7 != (fromStream & 7)) {
                SerializationErrors.throwMissingFieldException(fromStream, 7, INSTANCE.getDescriptor());
                throw null;
            }

            // The identifiers are copied without a bit test, since the check above guarantees they
            // were read.
            LineInfo values = new LineInfo();
            values.entity = localEntity;
            values.line = localLine;
            values.publicNumber = localPublicNumber;
            // Each optional field has its own bit (8 description, 16 transportType, 32 foreground,
            // 64 background, 128 backgroundBorder, 256 fetchedAt); an unset bit yields null or 0,
            // the same values that serialize leaves out.
            if ((localBitMask & 8) == 0) {
                values.description = null;
            } else {
                values.description = localDescription;
            }
            if ((localBitMask & 16) == 0) {
                values.transportType = null;
            } else {
                values.transportType = localTransportType;
            }
            if ((localBitMask & 32) == 0) {
                values.foreground = null;
            } else {
                values.foreground = localForeground;
            }
            if ((localBitMask & 64) == 0) {
                values.background = null;
            } else {
                values.background = localBackground;
            }
            if ((localBitMask & 128) == 0) {
                values.backgroundBorder = null;
            } else {
                values.backgroundBorder = localBackgroundBorder;
            }
            if ((localBitMask & 256) == 0) {
                values.fetchedAt = 0L;
            } else {
                values.fetchedAt = localFetchedAt;
            }
            // Orders all the field stores above before any later store, such as handing out the
            // returned reference.
            VarHandle.storeStoreFence();
            return values;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Reads every field into a local first, then writes the elements in index order 0 to 8.
         */
        public final void serialize(Encoder encoder, LineInfo value) {
            SerialDescriptor descriptor = getDescriptor();
            StructureDecoder compositeEncoder = new StructureDecoder(encoder.beginStructure(descriptor));
            String localEntity = value.entity;
            String localLine = value.line;
            String localPublicNumber = value.publicNumber;
            String localDescription = value.description;
            String localTransportType = value.transportType;
            String localForeground = value.foreground;
            String localBackground = value.background;
            String localBackgroundBorder = value.backgroundBorder;
            long localFetchedAt = value.fetchedAt;
            // The identifiers are always written, matching deserialize's demand that they be
            // present.
            compositeEncoder.encodeStringElement(descriptor, 0, localEntity);
            compositeEncoder.encodeStringElement(descriptor, 1, localLine);
            compositeEncoder.encodeStringElement(descriptor, 2, localPublicNumber);
            // shouldEncodeElementDefault is asked anew for each optional field; when it returns
            // false, a null value is skipped, and deserialize later restores that null from the
            // missing bit.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || localDescription != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, localDescription);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || localTransportType != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, localTransportType);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || localForeground != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, localForeground);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || localBackground != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, localBackground);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || localBackgroundBorder != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, localBackgroundBorder);
            }
            // A fetchedAt of 0 counts as the default and is omitted the same way.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || localFetchedAt != 0L) {
                compositeEncoder.encodeLongElement(descriptor, 8, localFetchedAt);
            }
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LineInfo) value);
        }

        static {
            // The nine elements must be added in the same order as the indexes used by
            // childSerializers, deserialize and serialize.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.raldevex.lijnctrl.data.lines.LineInfo", INSTANCE, 9);
            // false marks the three identifiers as required; the remaining six are added as
            // optional with true.
            serialDesc.addElement("entity", false);
            serialDesc.addElement("line", false);
            serialDesc.addElement("publicNumber", false);
            serialDesc.addElement("description", true);
            serialDesc.addElement("transportType", true);
            serialDesc.addElement("foreground", true);
            serialDesc.addElement("background", true);
            serialDesc.addElement("backgroundBorder", true);
            serialDesc.addElement("fetchedAt", true);
            descriptor = serialDesc;
        }
    }

    // endregion
}
