/*
 * Carries a single list field, stops, and maps it to and from a structure whose only optional
 * element is named "haltes". Callers obtain the shared $serializer through Companion.serializer.
 * The serializer's descriptor is built in its static block, and the list serializer comes lazily
 * from $childSerializers slot 0. On reading, a missing key yields EmptyListValue.INSTANCE. On
 * writing, a list equal to that default is skipped unless the encoder wants defaults, so both
 * directions agree on what an empty list looks like.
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
public final class StopList {

    public static final Companion Companion = new Companion();
    // Field serializers, created on first use
    public static final Lazy[] $childSerializers = {LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new ListFactory((byte)11))};

    /**
     * deserialize always sets this to either the decoded list or EmptyListValue.INSTANCE, never
     * null.
     */
    public List<ApiStop> stops;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StopList)) return false;
        StopList that = (StopList) o;
        // Only stops takes part in equality, compared through equalsNullSafe.
        if (!ComposeHelpers.equalsNullSafe(stops, that.stops)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals, since both depend on stops alone.
        return stops.hashCode();
    }

    @Override
    public final String toString() {
        return "StopList(stops=" + stops + ")";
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
            // Calling this forces the lazy in slot 0, so the element serializer exists from then
            // on.
            return new KSerializer[]{(KSerializer) $childSerializers[0].getValue()};
        }

        @Override
        public final StopList deserialize(Decoder decoder) {
            int reading;
            SerialDescriptor desc = descriptor;
            CompositeDecoder decoder2 = decoder.beginStructure(desc);
            Lazy[] lazies = $childSerializers;
            // One flag per element; flags[0] is set once index 0 is decoded and chooses between
            // the decoded list and the default.
            boolean[] flags = new boolean[1];
            int nextIndex = 0;
            Object stops = null;
            while(true) {
                reading = 1;
                while(reading != 0) {
                    // Returns -1 when no elements remain; {"haltes":[…]} gives 0 then -1, while {}
                    // gives -1 immediately and the loop ends with the flag still false.
                    nextIndex = decoder2.decodeElementIndex(desc);
                    if(nextIndex != -1) {
                        if(nextIndex != 0) {
                            // An index other than 0 is handed to throwUnknownIndex and no StopList
                            // is produced.
                            SerializationErrors.throwUnknownIndex(nextIndex);
                            return null;
                        }

                        // Passing the previous stops lets the decoder merge or replace when
                        // "haltes" appears more than once.
                        stops = decoder2.decodeSerializableElement(desc, 0, (KSerializer) lazies[0].getValue(), stops);
                        flags[0] = true;
                    } else {
                        reading = 0;
                    }
                }

                // endStructure closes the structure begun above; it must come after the loop and
                // before the result is assembled.
                decoder2.endStructure(desc);
                StopList temp = new StopList();
                if(!flags[0]) {
                    // Default for an absent "haltes" key: an empty list value instead of null.
                    temp.stops = EmptyListValue.INSTANCE;
                } else {
                    temp.stops = (List) stops;
                }

                // Keeps the write to stops ahead of any store that hands temp to another thread.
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
            serialize(encoder, (StopList) o);
        }

        public final void serialize(Encoder encoder, StopList value) {
            SerialDescriptor desc = descriptor;
            StructureDecoder v = new StructureDecoder(encoder.beginStructure(desc));
            Lazy[] lazies = $childSerializers;
            // Omits the key when the list equals EmptyListValue.INSTANCE, unless the encoder asks
            // for defaults; reading it back restores the same default.
            if(v.shouldEncodeElementDefault(desc, 0) || !ComposeHelpers.equalsNullSafe(value.stops, EmptyListValue.INSTANCE)) {
                v.encodeSerializableElement(desc, 0, (KSerializer) lazies[0].getValue(), value.stops);
            }

            v.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        static {
            // The count of 1 has to match the single index that deserialize accepts.
            PluginGeneratedSerialDescriptor v = new PluginGeneratedSerialDescriptor("com.raldevex.lijnctrl.data.api.StopList", INSTANCE, 1);
            // The true flag marks the element as optional, so input missing it is accepted.
            v.addElement("haltes", true);
            descriptor = v;
        }
    }

    /** The serializer as Kotlin code asks for it (StopList.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<StopList> serializer() {
        return (kotlinx.serialization.KSerializer<StopList>) (kotlinx.serialization.KSerializer<?>) Companion.serializer();
    }
}
