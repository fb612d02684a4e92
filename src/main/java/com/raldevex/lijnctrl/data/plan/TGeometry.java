/*
 * Holds a geometry as a points string and an optional Integer precision, and converts it to and
 * from a two-element structure through the nested $serializer. Both elements are optional:
 * decoding substitutes "" for missing points and null for a missing precision. Encoding skips
 * points equal to "" and a null precision unless the encoder asks for defaults. An empty geometry
 * therefore encodes as an empty structure and decodes back equal.
 */
package com.raldevex.lijnctrl.data.plan;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeHelpers;
import unnamed.GeneratedCode;
import unnamed.IndexErrors;
import unnamed.IntCodec;
import unnamed.JsonSerializeWith;
import unnamed.SerializerTools;
import unnamed.StringCodec;
import unnamed.StructDecoder;
import unnamed.StructDescriptor;
import unnamed.StructSerializer;
import unnamed.StructureDecoder;

@JsonSerializeWith
public final class TGeometry {
    public static final Companion Companion = new Companion();
    /**
     * Kept as a single string and never parsed here. It becomes "" rather than null when absent on
     * decoding, which hashCode relies on.
     */
    public String points = "";
    /**
     * Null means absent: it is not written when encoding and is restored as null when missing on
     * decoding.
     */
    public Integer precision;

    public static @GeneratedCode
    final class $serializer implements StructSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public void serialize(Encoder encoder, Object obj) {
            this.serialize(encoder, (TGeometry) obj);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Serializers are listed in element-index order; precision wraps IntCodec with
            // SerializerTools.nullable so null can be carried.
            return new KSerializer[] { StringCodec.INSTANCE, SerializerTools.nullable(IntCodec.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, TGeometry value) {
            Integer precision = value.precision;
            String points = value.points;
            boolean shouldEncode = false;
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureDecoder beginStructure = new StructureDecoder(encoder.beginStructure(descriptor));
            // Points are skipped only when they equal "", the value deserialize supplies for a
            // missing element.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || !ComposeHelpers.equalsNullSafe(points, "")) {
                shouldEncode = true;
            }

            if (shouldEncode) {
                beginStructure.encodeStringElement(descriptor, 0, points);
            }

            shouldEncode = false;
            // A null precision is skipped unless defaults are requested; a non-null value goes
            // through the nullable element call.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || precision != null) {
                shouldEncode = true;
            }

            if (shouldEncode) {
                beginStructure.encodeNullableSerializableElement(descriptor, 1, IntCodec.INSTANCE, precision);
            }
            beginStructure.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerTools.NO_SERIALIZERS;
        }

        @Override
        public final TGeometry deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructDecoder beginStructure = new StructDecoder(decoder.beginStructure(descriptor));
            String points = null;
            Integer precision = null;
            boolean notDone = true;
            // Bit i is set once element i has been read.
            int bitField = 0;
            while (notDone) {
                // A value of -1 ends the loop. Elements may come in any order, and a repeated
                // index overwrites the earlier value.
                int index = beginStructure.decodeElementIndex(descriptor);
                if (index == -1) {
                    notDone = false;
                } else if (index == 0) {
                    points = beginStructure.decodeStringElement(descriptor, 0);
                    bitField |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than 0 or 1 goes to IndexErrors.throwUnknownIndex; the
                        // null return is reached only if that call comes back.
                        IndexErrors.throwUnknownIndex(index);
                        return null;
                    }
                    // The precision read so far is passed as the previous value for a repeated
                    // element.
                    precision = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 1, IntCodec.INSTANCE, precision);
                    bitField |= 2;
                }
            }
            beginStructure.endStructure(descriptor);
            // No element is required, so the mask only chooses between the read value and the
            // default, and nothing is reported as missing.
            TGeometry tgeometry = new TGeometry();
            // For example, input with only precision 5 sets just bit 1, giving points "" and
            // precision 5.
            if ((bitField & 1) != 0) {
                tgeometry.points = points;
            } else {
                points = "";
            }
            tgeometry.points = points;
            if ((bitField & 2) != 0) {
                tgeometry.precision = precision;
            } else {
                precision = null;
            }
            tgeometry.precision = precision;
            // Keeps both field stores ordered before any later store that publishes the returned
            // geometry.
            VarHandle.storeStoreFence();
            return tgeometry;
        }

        static {
            final $serializer serializer;
            serializer = new $serializer();
            INSTANCE = serializer;
            StructDescriptor serialClassDesc = new StructDescriptor("com.raldevex.lijnctrl.data.plan.TGeometry", serializer, 2);
            // Both elements are added with true, which matches deserialize supplying defaults for
            // each.
            serialClassDesc.addElement("points", true);

            serialClassDesc.addElement("precision", true);
            descriptor = serialClassDesc;

        }
    }
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TGeometry)) {
            return false;
        }
        TGeometry tgeometry = (TGeometry) obj;
        if (!ComposeHelpers.equalsNullSafe(this.points, tgeometry.points)) {
            return false;
        }
        // Precision can be null, so it goes through ComposeHelpers.equalsNullSafe like points.
        if (!ComposeHelpers.equalsNullSafe(this.precision, tgeometry.precision)) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // The points string is dereferenced directly, and a null precision contributes 0 to the
        // 31-based combination.
        int result = this.points.hashCode();
        Integer num = this.precision;
        result = result * 31 + (num == null ? 0 : num.hashCode());
        return result;
    }
    @Override
    public final String toString() {
        return "TGeometry(points=" + this.points + ", precision=" + this.precision + ")";
    }
}
