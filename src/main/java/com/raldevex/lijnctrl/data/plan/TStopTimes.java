/*
 * Pairs a list of stop times with an optional place and serializes it through the nested
 * $serializer singleton. The list's serializer comes from a lazily created slot in serializers,
 * while the place uses TPlace's serializer wrapped as nullable. Decoding records the present
 * elements in a two-bit mask, then fills a missing list with the shared empty list and a missing
 * place with null. Encoding omits elements still at those defaults unless the encoder asks for
 * defaults. Index 0 is the list and index 1 is the place everywhere.
 */
package com.raldevex.lijnctrl.data.plan;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeHelpers;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.EmptyListValue;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.IndexedInitializer;
import unnamed.JsonSerializeWith;
import unnamed.LazyFactory;
import unnamed.LazyKSerializer;
import unnamed.LazyMode;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializationHelpers;
import unnamed.SerializerMarker;
import unnamed.SerializerUtils;
import unnamed.StructureDecoder;

@JsonSerializeWith
public final class TStopTimes {
    public static final Companion Companion = new Companion();
    // Lazily created serializer for the list property; null for the other
    public static final LazyKSerializer[] serializers = {LazyFactory.create(LazyMode.PUBLICATION, new IndexedInitializer((byte) 21)), null};
    /**
     * Set to EmptyListValue.INSTANCE by deserialize when the input has no stopTimes.
     */
    public List stopTimes;
    /**
     * Null when the input omits it or gives an explicit null.
     */
    public TPlace place;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TStopTimes)) {
            return false;
        }
        TStopTimes times = (TStopTimes) o;
        // The list is compared first, then the place, both with a null-tolerant check.
        if (!ComposeHelpers.equalsNullSafe(stopTimes, times.stopTimes)) {
            return false;
        }
        if (!ComposeHelpers.equalsNullSafe(place, times.place)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Two-field fold with multiplier 31; a null place contributes 0.
        int result = (stopTimes == null ? 0 : stopTimes.hashCode()) * 31;
        TPlace place = this.place;
        return result + (place == null ? 0 : place.hashCode());
    }

    @Override
    public final String toString() {
        List stopTimes = this.stopTimes;
        TPlace place = this.place;
        return "TStopTimes(stopTimes=" + stopTimes + ", place=" + place + ")";
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor $cachedDescriptor;

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            LazyKSerializer[] lazySerializers = TStopTimes.serializers;
            // Returned in index order: the lazily created list serializer, then TPlace's
            // serializer wrapped as nullable.
            return new KSerializer[]{(KSerializer) lazySerializers[0].getValue(), (KSerializer) SerializerUtils.nullable(TPlace.$serializer.INSTANCE)};
        }

        @Override
        public final TStopTimes deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $cachedDescriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            LazyKSerializer[] lazySerializers = TStopTimes.serializers;
            boolean reading = true;
            // Bit flags of the elements found in the input
            int seen = 0;
            List stopTimes = null;
            TPlace place = null;

            while (reading) {
                // Elements come in input order; -1 ends the loop, and any index other than 0 or 1
                // goes to throwUnknownIndex.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            SerializationHelpers.throwUnknownIndex(index);
                            return null;
                        }

                        // An explicit null place is stored and still sets bit 2, so it counts as
                        // seen.
                        place = (TPlace) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, TPlace.$serializer.INSTANCE, place);
                        seen |= 2;
                    } else {
                        // The earlier list is passed back in, so a repeated key hands the decoder
                        // the list read the first time.
                        stopTimes = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), stopTimes);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }

            compositeDecoder.endStructure(serialDescriptor);
            TStopTimes times = new TStopTimes();
            // Example: input with only place leaves seen at 2, so stopTimes becomes the shared
            // empty list.
            if ((seen & 1) == 0) {
                times.stopTimes = EmptyListValue.INSTANCE;
            } else {
                times.stopTimes = stopTimes;
            }

            if ((seen & 2) == 0) {
                times.place = null;
            } else {
                times.place = place;
            }

            // Keeps the field stores above from being reordered past the later store that
            // publishes the returned reference.
            VarHandle.storeStoreFence();
            return times;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $cachedDescriptor;
        }

        public final void serialize(Encoder encoder, TStopTimes self) {
            TPlace place = self.place;
            List stopTimes = self.stopTimes;
            SerialDescriptor serialDescriptor = $cachedDescriptor;
            StructureDecoder compositeEncoder = new StructureDecoder(encoder.beginStructure(serialDescriptor));
            LazyKSerializer[] lazySerializers = TStopTimes.serializers;
            // An empty list is skipped unless defaults are wanted, and deserialize restores it
            // from the missing bit.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !ComposeHelpers.equalsNullSafe(stopTimes, EmptyListValue.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), stopTimes);
            }

            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || place != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, TPlace.$serializer.INSTANCE, place);
            }

            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (TStopTimes) o);
        }

        static {
            $stable = 0;
            INSTANCE = new $serializer();
            // The element count of 2 must match the addElement calls, whose order fixes the
            // indices used above.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.raldevex.lijnctrl.data.plan.TStopTimes", INSTANCE, 2);
            descriptor.addElement("stopTimes", true);
            descriptor.addElement("place", true);
            $cachedDescriptor = descriptor;
        }
    }

    /**
     * Leaves both fields null; only deserialize fills in the defaults.
     */
    public TStopTimes() {
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return TStopTimes.$serializer.INSTANCE;
        }
    }

    /** The serializer as Kotlin code asks for it (TStopTimes.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<TStopTimes> serializer() {
        return (kotlinx.serialization.KSerializer<TStopTimes>) (kotlinx.serialization.KSerializer<?>) Companion.serializer();
    }
}
