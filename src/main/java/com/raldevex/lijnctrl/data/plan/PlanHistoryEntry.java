/*
 * Holds one saved trip as two SavedPoint endpoints plus a long plannedAt, and converts it to and
 * from a three-element structure through the nested $serializer, which Companion.serializer()
 * hands out. Decoding accepts the elements in any order, records each one in a bit mask, and
 * rejects the input unless all three were seen. Encoding always writes all three. routeLabel joins
 * the two endpoints' locationLabel values, and equals, hashCode and toString cover all three
 * fields.
 */
package com.raldevex.lijnctrl.data.plan;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeHelpers;
import unnamed.FieldChecks;
import unnamed.GeneratedCode;
import unnamed.IndexErrors;
import unnamed.JsonSerializeWith;
import unnamed.LongCodec;
import unnamed.SerializerTools;
import unnamed.StructDecoder;
import unnamed.StructDescriptor;
import unnamed.StructSerializer;
import unnamed.StructureDecoder;

/**
 * A planned trip: its from/to points plus the moment it was planned.
 */
@JsonSerializeWith
public final class PlanHistoryEntry {
    public static final Companion Companion = new Companion();
    public SavedPoint from;
    public SavedPoint to;
    public long plannedAt;

    /**
     * Builds the route key from both endpoints with ">" between them. For example, a trip from the
     * current location to coordinates 51.21987, 4.40256 yields "me>at:51.2199,4.4026". Both from
     * and to must be set, because each is dereferenced.
     */
    public final String routeLabel() {
        return from.locationLabel() + ">" + to.locationLabel();
    }

    public static @GeneratedCode final class $serializer implements StructSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        private $serializer() {}

        @Override
        public final PlanHistoryEntry deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            StructDecoder beginStructure = new StructDecoder(decoder.beginStructure(descriptor));

            // The locals start at null and 0 and become the result only after the mask check below
            // confirms that each element was read.
            SavedPoint from = null;
            SavedPoint to = null;
            long plannedAt = 0;
            boolean notDone = true;
            // Bit i is set once element i has been read.
            int bitField = 0;

            while (notDone) {
                // A value of -1 means no elements remain and ends the loop. Elements may arrive in
                // any order; a repeated index overwrites the earlier value while its bit stays
                // set.
                int index = beginStructure.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        // The value read so far is passed as the previous value, so a repeated
                        // "from" element is handed the earlier one.
                        from = (SavedPoint) beginStructure.decodeSerializableElement(descriptor, 0, SavedPoint.$serializer.INSTANCE, from);
                        bitField |= 1;
                        continue;
                    }
                    else if (index == 1) {
                        to = (SavedPoint) beginStructure.decodeSerializableElement(descriptor, 1, SavedPoint.$serializer.INSTANCE, to);
                        bitField |= 2;
                        continue;
                    } else {
                        if (index != 2) {
                            // Any index other than 0, 1 or 2 goes to
                            // IndexErrors.throwUnknownIndex; the null return is reached only if
                            // that call comes back.
                            IndexErrors.throwUnknownIndex(index);
                            return null;
                        }
                        plannedAt = beginStructure.decodeLongElement(descriptor, 2);
                        bitField |= 4;
                        continue;
                    }
                } else {
                    notDone = false;
                }
            }

            beginStructure.endStructure(descriptor);

            // All three elements are required, and mask 7 covers bits 0 to 2. For example, input
            // with from and to but no plannedAt leaves bitField at 3, and 3 & 7 != 7, so the
            // missing fields are reported. The throw null raises a NullPointerException if
            // throwMissingFields returns, so a partial entry is never built.
            if ((bitField & 7) != 7) {
                FieldChecks.throwMissingFields(bitField, 7, INSTANCE.getDescriptor());
                throw null;
            }

            PlanHistoryEntry planHistoryEntry = new PlanHistoryEntry();

            planHistoryEntry.from = from;

            planHistoryEntry.to = to;

            planHistoryEntry.plannedAt = plannedAt;
            // Keeps the three field stores ordered before any later store, such as one that
            // publishes the returned reference.
            VarHandle.storeStoreFence();
            return planHistoryEntry;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped entry point from the serializer interface; it casts and delegates, so an
            // argument of any other type fails with ClassCastException.
            this.serialize(encoder, (PlanHistoryEntry) obj);
        }
        @Override
        public final KSerializer[] childSerializers() {
            // Serializers are listed in element-index order: both endpoints share SavedPoint's
            // serializer, and plannedAt uses LongCodec.
            return new KSerializer[] { SavedPoint.$serializer.INSTANCE, SavedPoint.$serializer.INSTANCE, LongCodec.INSTANCE};
        }
        /**
         * Writes every element in index order 0, 1, 2 with no default skipping, since deserialize
         * requires all three.
         */
        public final void serialize(Encoder encoder, PlanHistoryEntry value) {
            SerialDescriptor descriptor = this.getDescriptor();
            StructureDecoder beginStructure = new StructureDecoder(encoder.beginStructure(descriptor));
            beginStructure.encodeSerializableElement(descriptor, 0, SavedPoint.$serializer.INSTANCE, value.from);
            beginStructure.encodeSerializableElement(descriptor, 1, SavedPoint.$serializer.INSTANCE, value.to);
            beginStructure.encodeLongElement(descriptor, 2, value.plannedAt);
            beginStructure.endStructure(descriptor);
        }
        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerTools.NO_SERIALIZERS;
        }
        static {
            $serializer serializer;
            serializer = new $serializer();
            INSTANCE = serializer;
            StructDescriptor serialClassDesc;
            // Registers three elements whose addElement order fixes indices 0 to 2. Each is added
            // with false, which matches deserialize requiring every one of them.
            serialClassDesc = new StructDescriptor("com.raldevex.lijnctrl.data.plan.PlanHistoryEntry", serializer, 3);
            serialClassDesc.addElement("from", false);
            serialClassDesc.addElement("to", false);
            serialClassDesc.addElement("plannedAt", false);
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
        if (!(obj instanceof PlanHistoryEntry)) {
            return false;
        }
        PlanHistoryEntry other = (PlanHistoryEntry) obj;
        if (!ComposeHelpers.equalsNullSafe(this.from, other.from)) {
            return false;
        }
        if (!ComposeHelpers.equalsNullSafe(this.to, other.to)) {
            return false;
        }
        // plannedAt is compared by value after both endpoints, in the same field order hashCode
        // uses.
        if (this.plannedAt != other.plannedAt) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // Combines from, to and Long.hashCode(plannedAt) with multiplier 31; both endpoints must
        // be non-null here.
        int result = this.from.hashCode();
        result = result * 31 + this.to.hashCode();
        result = result * 31 + Long.hashCode(this.plannedAt);
        return result;
    }
    @Override
    public final String toString() {
        return "PlanHistoryEntry(from=" + this.from + ", to=" + this.to + ", plannedAt=" + this.plannedAt + ")";
    }
}
