/*
 * Holds a saved state of seven fields and converts it to and from a structured format through the
 * nested $serializer. Decoding takes elements in whatever order the input gives them and records
 * each one it sees in a bit mask. It then fills every absent element with an empty collection, or
 * with null for home and work. Encoding mirrors this by leaving out any element equal to that
 * default, unless the encoder asks for defaults. The element indices 0 to 6 tie together the child
 * serializer list, the descriptor's element order and the index cases in both directions, so all
 * of them must stay aligned.
 */
package com.raldevex.lijnctrl.data.saved;

import com.raldevex.lijnctrl.data.favourites.SavedStop;
import com.raldevex.lijnctrl.data.favourites.SavedLine;
import com.raldevex.lijnctrl.data.plan.PlanHistoryEntry;
import com.raldevex.lijnctrl.data.plan.SavedPoint;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeHelpers;
import unnamed.EmptyListValue;
import unnamed.EmptyMapValue;
import unnamed.EmptySetValue;
import unnamed.HashUtil;
import unnamed.JsonSerializeWith;
import unnamed.LazyMode;
import unnamed.LazyUtil;
import unnamed.LazyValue;
import unnamed.PluginDescriptor;
import unnamed.SerializationErrors;
import unnamed.SerializerMarker;
import unnamed.SerializerUtil;
import unnamed.StructDecoder;
import unnamed.StructSerializer;
import unnamed.ValueFactory;
import unnamed.StructureDecoder;

/**
 * The top-level saved data: stops, lines, filters, history, home and work points and seen entries.
 */
@JsonSerializeWith
public final class SavedData {
    public static final Companion Companion = new Companion();

    // Lazily created serializers per element; null where the element uses a fixed serializer.
    public static final LazyValue[] $childSerializers = {
        LazyUtil.lazy(LazyMode.PUBLICATION, new ValueFactory((byte) 25)),
        LazyUtil.lazy(LazyMode.PUBLICATION, new ValueFactory((byte) 26)),
        LazyUtil.lazy(LazyMode.PUBLICATION, new ValueFactory((byte) 27)),
        LazyUtil.lazy(LazyMode.PUBLICATION, new ValueFactory((byte) 28)),
        null,
        null,
        LazyUtil.lazy(LazyMode.PUBLICATION, new ValueFactory((byte) 29))
    };

    /**
     * Gives callers the shared $serializer instance, so no new serializer is built per call.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public SavedData() {}

    /**
     * The collection fields are never null after deserialize, which falls back to empty values;
     * home and work may be null.
     */
    public List stops;

    public List lines;

    public Map filters;

    public List history;

    public SavedPoint home;

    public SavedPoint work;

    public Set seen;

    /**
     * Stores the given references as they are, with no copying or null checks, so callers must
     * pass non-null stops, filters and seen, which hashCode dereferences directly.
     */
    public SavedData(List<SavedStop> stops, List<SavedLine> lines, Map<String, Set<String>> filters, List<PlanHistoryEntry> history, SavedPoint home, SavedPoint work, Set<String> seen) {
        this.stops = stops;
        this.lines = lines;
        this.filters = filters;
        this.history = history;
        this.home = home;
        this.work = work;
        this.seen = seen;
    }

    /**
     * Builds a new instance in which each set bit of mask keeps the field from instance and each
     * clear bit takes the matching argument: bit 1 is stops, 2 lines, 4 filters, 8 history, 16
     * home, 32 work and 64 seen. For example, mask 65 keeps stops and seen and takes the other
     * five fields from the arguments.
     */
    public static SavedData copy$default(SavedData instance, List newStops, ArrayList newLines, LinkedHashMap newFilters, List newHistory, SavedPoint newHome, SavedPoint newWork, LinkedHashSet newSeen, int mask) {
        List stops = (mask & 1) != 0 ? instance.stops : newStops;
        List lines = (mask & 2) != 0 ? instance.lines : newLines;
        Map filters = (mask & 4) != 0 ? instance.filters : newFilters;
        List history = (mask & 8) != 0 ? instance.history : newHistory;
        SavedPoint home = (mask & 16) != 0 ? instance.home : newHome;
        SavedPoint work = (mask & 32) != 0 ? instance.work : newWork;
        Set seen = (mask & 64) != 0 ? instance.seen : newSeen;

        // Throws NullPointerException for a null instance even when mask is zero and no field was
        // read from it.
        instance.getClass();

        return new SavedData(stops, lines, filters, history, home, work, seen);
    }

    /**
     * Compares all seven fields in declaration order with a null-tolerant equality and returns
     * false at the first difference.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SavedData)) return false;
        SavedData that = (SavedData) other;
        if (!ComposeHelpers.equalsNullSafe(this.stops, that.stops)) return false;
        if (!ComposeHelpers.equalsNullSafe(this.lines, that.lines)) return false;
        if (!ComposeHelpers.equalsNullSafe(this.filters, that.filters)) return false;
        if (!ComposeHelpers.equalsNullSafe(this.history, that.history)) return false;
        if (!ComposeHelpers.equalsNullSafe(this.home, that.home)) return false;
        if (!ComposeHelpers.equalsNullSafe(this.work, that.work)) return false;
        if (!ComposeHelpers.equalsNullSafe(this.seen, that.seen)) return false;

        return true;
    }

    /**
     * Combines the fields from stops through seen, multiplying the running value by 31 between
     * steps. A null home or work adds 0, while stops, filters and seen are dereferenced directly
     * and must not be null.
     */
    @Override
    public final int hashCode() {
        return this.seen.hashCode() + ((this.work == null ? 0 : this.work.hashCode()) + ((this.home == null ? 0 : this.home.hashCode()) + HashUtil.combineHash(this.history, (this.filters.hashCode() + HashUtil.combineHash(this.lines, this.stops.hashCode() * 31, 31)) * 31, 31)) * 31) * 31;
    }

    @Override
    public final String toString() {
        List stops = this.stops;
        List lines = this.lines;
        Map filters = this.filters;
        List history = this.history;
        SavedPoint home = this.home;
        SavedPoint work = this.work;
        Set seen = this.seen;

        StringBuilder sb = new StringBuilder("SavedData(stops=");
        sb.append(stops);
        sb.append(", lines=");
        sb.append(lines);
        sb.append(", filters=");
        sb.append(filters);
        sb.append(", history=");
        sb.append(history);
        sb.append(", home=");
        sb.append(home);
        sb.append(", work=");
        sb.append(work);
        sb.append(", seen=");
        sb.append(seen);
        sb.append(")");
        String result = sb.toString();

        return result;
    }

    /**
     * Singleton serializer that encodes and decodes element by element against the seven-element
     * descriptor below.
     */
    @SerializerMarker
    public static final class $serializer implements StructSerializer {
        public static final int $stable = 0;

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // The element order here defines the indices 0 to 6 used by childSerializers,
            // deserialize and serialize.
            PluginDescriptor d = new PluginDescriptor("com.raldevex.lijnctrl.data.saved.SavedData", INSTANCE, 7);

            // The true flag marks each element optional, matching the defaults deserialize fills
            // in when an element is absent.
            d.addElement("stops", true);
            d.addElement("lines", true);
            d.addElement("filters", true);
            d.addElement("history", true);
            d.addElement("home", true);
            d.addElement("work", true);
            d.addElement("seen", true);

            descriptor = d;
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Returns one serializer per element index. Indices 0 to 3 and 6 come from the lazy
         * holders in $childSerializers, while home and work wrap SavedPoint's serializer as
         * nullable so a null point can be written and read back.
         */
        @Override
        public final KSerializer[] childSerializers() {
            LazyValue[] serializers = $childSerializers;
            return new KSerializer[]{
                (KSerializer) serializers[0].getValue(),
                (KSerializer) serializers[1].getValue(),
                (KSerializer) serializers[2].getValue(),
                (KSerializer) serializers[3].getValue(),
                SerializerUtil.nullable(SavedPoint.$serializer.INSTANCE),
                SerializerUtil.nullable(SavedPoint.$serializer.INSTANCE),
                (KSerializer) serializers[6].getValue()
            };
        }

        /**
         * Reads elements in whatever order the decoder reports them, then builds the object
         * through the no-argument constructor and assigns every field.
         */
        @Override
        public final SavedData deserialize(Decoder decoder) {
            decoder.getClass();

            SerialDescriptor desc = descriptor;
            StructDecoder input = new StructDecoder(decoder.beginStructure(desc));

            LazyValue[] serializers = SavedData.$childSerializers;

            List stops = null;
            List lines = null;
            Map filters = null;
            List history = null;
            SavedPoint home = null;
            SavedPoint work = null;
            Set seen = null;
            // Bit values are set as each element is read: 1 stops, 2 lines, 4 filters, 8 history,
            // 16 home, 32 work and 64 seen.
            int flags = 0;
            boolean running = true;
            for (;;) {
                if (!running) break;

                // A value of -1 means the structure has no more elements and ends the loop; any
                // other value is an element index.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        running = false;
                        continue;

                    case 0:
                        // The current value is passed back in, so a repeated element is decoded
                        // with the prior result available.
                        stops = (List) input.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), stops);
                        flags |= 1;
                        continue;

                    case 1:
                        lines = (List) input.decodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), lines);
                        flags |= 2;
                        continue;

                    case 2:
                        filters = (Map) input.decodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), filters);
                        flags |= 4;
                        continue;

                    case 3:
                        history = (List) input.decodeSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), history);
                        flags |= 8;
                        continue;

                    case 4:
                        home = (SavedPoint) input.decodeNullableSerializableElement(descriptor, 4, SavedPoint.$serializer.INSTANCE, home);
                        flags |= 16;
                        continue;

                    case 5:
                        work = (SavedPoint) input.decodeNullableSerializableElement(descriptor, 5, SavedPoint.$serializer.INSTANCE, work);
                        flags |= 32;
                        continue;

                    case 6:
                        seen = (Set) input.decodeSerializableElement(descriptor, 6, (KSerializer) serializers[6].getValue(), seen);
                        flags |= 64;
                        continue;

                    // An index outside 0 to 6 is handed to unknownIndex as an error.
                    default:
                        SerializationErrors.unknownIndex(index);
                        return null;
                }
            }

            input.endStructure(descriptor);

            // Absent elements get defaults. For example, input holding only stops and home leaves
            // flags at 17, so lines and history become the empty list, filters the empty map, seen
            // the empty set and work null.
            SavedData data = new SavedData();

            if ((flags & 1) == 0) {
                data.stops = EmptyListValue.INSTANCE;
            } else {
                data.stops = stops;
            }

            if ((flags & 2) == 0) {
                data.lines = EmptyListValue.INSTANCE;
            } else {
                data.lines = lines;
            }

            if ((flags & 4) == 0) {
                data.filters = EmptyMapValue.INSTANCE;
            } else {
                data.filters = filters;
            }

            if ((flags & 8) == 0) {
                data.history = EmptyListValue.INSTANCE;
            } else {
                data.history = history;
            }

            if ((flags & 16) == 0) {
                data.home = null;
            } else {
                data.home = home;
            }

            if ((flags & 32) == 0) {
                data.work = null;
            } else {
                data.work = work;
            }

            if ((flags & 64) == 0) {
                data.seen = EmptySetValue.INSTANCE;
            } else {
                data.seen = seen;
            }

            // Keeps the field stores above from being reordered after any later store that
            // publishes the returned object.
            VarHandle.storeStoreFence();

            return data;
        }

        /**
         * Writes each element in index order and skips one that equals its default unless
         * shouldEncodeElementDefault asks for it, so the decoder's defaults restore the skipped
         * values.
         */
        public final void serialize(Encoder encoder, SavedData data) {
            encoder.getClass();
            data.getClass();

            SerialDescriptor desc = descriptor;
            StructureDecoder output = new StructureDecoder(encoder.beginStructure(desc));

            LazyValue[] serializers = SavedData.$childSerializers;

            if (output.shouldEncodeElementDefault(desc, 0) || !ComposeHelpers.equalsNullSafe(data.stops, EmptyListValue.INSTANCE)) {
                output.encodeSerializableElement(desc, 0, (KSerializer) serializers[0].getValue(), data.stops);
            }

            if (output.shouldEncodeElementDefault(desc, 1) || !ComposeHelpers.equalsNullSafe(data.lines, EmptyListValue.INSTANCE)) {
                output.encodeSerializableElement(desc, 1, (KSerializer) serializers[1].getValue(), data.lines);
            }

            if (output.shouldEncodeElementDefault(desc, 2) || !ComposeHelpers.equalsNullSafe(data.filters, EmptyMapValue.INSTANCE)) {
                output.encodeSerializableElement(desc, 2, (KSerializer) serializers[2].getValue(), data.filters);
            }

            if (output.shouldEncodeElementDefault(desc, 3) || !ComposeHelpers.equalsNullSafe(data.history, EmptyListValue.INSTANCE)) {
                output.encodeSerializableElement(desc, 3, (KSerializer) serializers[3].getValue(), data.history);
            }

            // Home and work are written only when non-null or when defaults are requested; in the
            // second case a null is written explicitly through the nullable element call.
            if (output.shouldEncodeElementDefault(desc, 4) || data.home != null) {
                output.encodeNullableSerializableElement(desc, 4, SavedPoint.$serializer.INSTANCE, data.home);
            }

            if (output.shouldEncodeElementDefault(desc, 5) || data.work != null) {
                output.encodeNullableSerializableElement(desc, 5, SavedPoint.$serializer.INSTANCE, data.work);
            }

            if (output.shouldEncodeElementDefault(desc, 6) || !ComposeHelpers.equalsNullSafe(data.seen, EmptySetValue.INSTANCE)) {
                output.encodeSerializableElement(desc, 6, (KSerializer) serializers[6].getValue(), data.seen);
            }

            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() { return SerializerUtil.EMPTY_SERIALIZERS; }

        /**
         * Untyped entry point that casts and forwards to the typed serialize, throwing
         * ClassCastException for a value that is not a SavedData.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SavedData) value);
        }
    }
}
