/*
 * Holds one list field, stops, and converts it to and from a structure with a single optional
 * element named "haltes". Companion.serializer hands out the one shared $serializer. That
 * serializer builds its descriptor in a static block and takes the list serializer lazily from
 * $childSerializers slot 0. deserialize and serialize use the same default: an absent key reads as
 * EmptyListValue.INSTANCE, and a list equal to that value is written only when the encoder asks
 * for defaults, so an empty response keeps its value when written and read back.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.SerializationErrors;
import unnamed.SerializerMarker;
import unnamed.ValueFactory;
import unnamed.StructureDecoder;

@Serializable
public final class NearbyResponse {

    public static final Companion Companion = new Companion();
    // Field serializers, created on first use
    public static final Lazy[] $childSerializers = {LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueFactory((byte)9))};

    /**
     * After deserialize this is never null: it holds either the decoded list or
     * EmptyListValue.INSTANCE.
     */
    public List<ApiNearbyStop> stops;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NearbyResponse)) return false;
        NearbyResponse that = (NearbyResponse) o;
        // Equality rests on stops alone, compared through equalsNullSafe, so two instances with
        // equal lists are equal.
        if (!ComposeHelpers.equalsNullSafe(stops, that.stops)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return stops.hashCode();
    }

    @Override
    public final String toString() {
        return "NearbyResponse(stops=" + stops + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Every caller gets the same stateless instance, so the descriptor and the lazy
            // serializer are shared.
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
            return new KSerializer[]{(KSerializer) $childSerializers[0].getValue()};
        }

        @Override
        public final NearbyResponse deserialize(Decoder decoder) {
            int reading;
            SerialDescriptor desc = descriptor;
            CompositeDecoder decoder2 = decoder.beginStructure(desc);
            Lazy[] lazies = $childSerializers;
            // flags[0] records whether index 0 was read; after the loop it decides between the
            // decoded list and the default.
            boolean[] flags = new boolean[1];
            int nextIndex = 0;
            Object stops = null;
            // The body always returns, so this outer loop runs exactly once.
            while(true) {
                reading = 1;
                while(reading != 0) {
                    // Yields the index of the next element present, or -1 when none are left;
                    // input {"haltes":[…]} gives 0 then -1, and {} gives -1 at once.
                    nextIndex = decoder2.decodeElementIndex(desc);
                    if(nextIndex != -1) {
                        if(nextIndex != 0) {
                            // Any index other than 0 goes to throwUnknownIndex, and no object is
                            // built.
                            SerializationErrors.throwUnknownIndex(nextIndex);
                            return null;
                        }

                        // The earlier stops value is passed back in, so with a repeated key the
                        // decoder decides how the new list combines with or replaces it.
                        stops = decoder2.decodeSerializableElement(desc, 0, (KSerializer) lazies[0].getValue(), stops);
                        flags[0] = true;
                    } else {
                        reading = 0;
                    }
                }

                decoder2.endStructure(desc);
                NearbyResponse temp = new NearbyResponse();
                // A missing key leaves stops as EmptyListValue.INSTANCE rather than null.
                if(!flags[0]) {
                    temp.stops = EmptyListValue.INSTANCE;
                } else {
                    temp.stops = (List) stops;
                }

                // Orders the field store before any later store that publishes temp, so a thread
                // that sees the reference also sees stops.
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
            serialize(encoder, (NearbyResponse) o);
        }

        public final void serialize(Encoder encoder, NearbyResponse value) {
            SerialDescriptor desc = descriptor;
            StructureDecoder v = new StructureDecoder(encoder.beginStructure(desc));
            Lazy[] lazies = $childSerializers;
            // The key is written when the encoder wants defaults or the list differs from
            // EmptyListValue.INSTANCE; when it is left out, deserialize restores that same
            // default.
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
            // The element count of 1 must match deserialize, which accepts only index 0.
            PluginGeneratedSerialDescriptor v = new PluginGeneratedSerialDescriptor("com.raldevex.lijnctrl.data.api.NearbyResponse", INSTANCE, 1);
            // true marks "haltes" as optional, so input without the key decodes instead of
            // failing.
            v.addElement("haltes", true);
            descriptor = v;
        }
    }

    /** The serializer as Kotlin code asks for it (NearbyResponse.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<NearbyResponse> serializer() {
        return (kotlinx.serialization.KSerializer<NearbyResponse>) (kotlinx.serialization.KSerializer<?>) Companion.serializer();
    }
}
