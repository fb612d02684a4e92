/*
 * Carries a hit count, total, and a list, stops, and maps them to and from a structure with two
 * optional elements, "aantalHits" at index 0 and "haltes" at index 1. Companion.serializer exposes
 * the one shared $serializer, whose descriptor is built in a static block. The int element uses
 * IntSerializers.INT directly, and the list element uses the lazy in $childSerializers slot 1.
 * Each element has its own default, 0 or EmptyListValue.INSTANCE. deserialize applies the default
 * when a key is absent, and serialize omits a value equal to its default unless the encoder asks
 * for defaults.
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
import unnamed.EmptyListValue;
import unnamed.EmptySerializers;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.IntSerializers;
import kotlin.Lazy;
import unnamed.LazyFactory;
import kotlin.LazyThreadSafetyMode;
import unnamed.ListFactory;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.SerializationErrors;
import unnamed.SerializerMarker;
import unnamed.StructureDecoder;

@Serializable
public final class StopSearchResponse {

    public static final Companion Companion = new Companion();
    // Field serializers, created on first use; the int field needs none here
    public static final Lazy[] $childSerializers = {null, LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new ListFactory((byte)13))};

    public int total;
    public List<ApiStop> stops;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StopSearchResponse)) return false;
        StopSearchResponse that = (StopSearchResponse) o;
        // Both fields must match: total by value, stops through equalsNullSafe.
        if (this.total != that.total) return false;
        if (!ComposeHelpers.equalsNullSafe(stops, that.stops)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as total * 31 + stops.hashCode(); for total 2 and a list hash of 5 the result
        // is 67.
        int temp = Integer.hashCode(this.total) * 31;
        return this.stops.hashCode() + temp;
    }

    @Override
    public final String toString() {
        return "StopSearchResponse(total=" + this.total + ", stops=" + this.stops + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // The int serializer is used as is, and only the list slot is resolved through its
            // lazy.
            return new KSerializer[]{IntSerializers.INT, (KSerializer) $childSerializers[1].getValue()};
        }

        @Override
        public final StopSearchResponse deserialize(Decoder decoder) {
            int reading;
            SerialDescriptor desc = descriptor;
            CompositeDecoder decoder2 = decoder.beginStructure(desc);
            Lazy[] lazies = $childSerializers;
            // flags[0] tracks "aantalHits" and flags[1] tracks "haltes"; each independently
            // chooses between the decoded value and its default.
            boolean[] flags = new boolean[2];
            int total = 0;
            Object stops = null;
            while(true) {
                reading = 1;
                while(reading != 0) {
                    // Keys may come in any order: {"haltes":[…],"aantalHits":4} yields 1, 0, then
                    // -1, and each branch stores into its own local.
                    int nextIndex = decoder2.decodeElementIndex(desc);
                    if(nextIndex != -1) {
                        if(nextIndex != 0) {
                            if(nextIndex != 1) {
                                // Indices other than 0 and 1 go to throwUnknownIndex, and no
                                // object is built.
                                SerializationErrors.throwUnknownIndex(nextIndex);
                                return null;
                            }

                            // The earlier stops is passed back so a repeated "haltes" key is
                            // combined or replaced by the decoder.
                            stops = decoder2.decodeSerializableElement(desc, 1, (KSerializer) lazies[1].getValue(), stops);
                            flags[1] = true;
                        } else {
                            // A repeated "aantalHits" key overwrites total, so the last occurrence
                            // wins.
                            total = decoder2.decodeIntElement(desc, 0);
                            flags[0] = true;
                        }
                    } else {
                        reading = 0;
                    }
                }

                // endStructure has to follow the loop, after every element has been consumed.
                decoder2.endStructure(desc);
                StopSearchResponse temp = new StopSearchResponse();
                // A missing count stays 0; with {"haltes":[]} the result is total 0 and the
                // decoded empty list.
                if(!flags[0]) {
                    temp.total = 0;
                } else {
                    temp.total = total;
                }

                if(!flags[1]) {
                    // A missing "haltes" key becomes EmptyListValue.INSTANCE, not null.
                    temp.stops = EmptyListValue.INSTANCE;
                } else {
                    temp.stops = (List) stops;
                }

                // Keeps both field stores ahead of any store that publishes temp to another
                // thread.
                VarHandle.storeStoreFence();
                return temp;
            }
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (StopSearchResponse) o);
        }

        public final void serialize(Encoder encoder, StopSearchResponse value) {
            SerialDescriptor desc = descriptor;
            StructureDecoder v = new StructureDecoder(encoder.beginStructure(desc));
            Lazy[] lazies = $childSerializers;
            // Each element is written independently: with total 0 and stops equal to
            // EmptyListValue.INSTANCE, and no request for defaults, the structure is empty; with
            // total 3 and an empty list only "aantalHits" appears.
            if(v.shouldEncodeElementDefault(desc, 0) || value.total != 0) {
                v.encodeIntElement(desc, 0, value.total);
            }

            // Skipping a list equal to the default is safe because deserialize restores
            // EmptyListValue.INSTANCE for a missing key.
            if(v.shouldEncodeElementDefault(desc, 1) || !ComposeHelpers.equalsNullSafe(value.stops, EmptyListValue.INSTANCE)) {
                v.encodeSerializableElement(desc, 1, (KSerializer) lazies[1].getValue(), value.stops);
            }

            v.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        static {
            // The element count of 2 must agree with the indices 0 and 1 accepted in deserialize
            // and written in serialize.
            PluginGeneratedSerialDescriptor v = new PluginGeneratedSerialDescriptor("com.raldevex.lijnctrl.data.api.StopSearchResponse", INSTANCE, 2);
            // Declaration order sets the indices: "aantalHits" is 0 and "haltes" is 1; the true
            // flags make both optional.
            v.addElement("aantalHits", true);
            v.addElement("haltes", true);
            descriptor = v;
        }
    }

    /** The serializer as Kotlin code asks for it (StopSearchResponse.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<StopSearchResponse> serializer() {
        return (kotlinx.serialization.KSerializer<StopSearchResponse>) (kotlinx.serialization.KSerializer<?>) Companion.serializer();
    }
}
