/*
 * Wraps a list called schedules and maps it to and from a structure with one optional element
 * whose serial name is "halteDoorkomstenLijst". The nested $serializer is a single shared
 * instance, reached through Companion.serializer. It keeps a descriptor built in a static block
 * and takes the list serializer lazily from $childSerializers slot 0. Reading substitutes
 * EmptyListValue.INSTANCE when the key is missing. Writing drops a list equal to that value unless
 * the encoder asks for defaults, so the omitted form and the default form read back the same way.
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
public final class StopScheduleList {

    public static final Companion Companion = new Companion();
    // Field serializers, created on first use
    public static final Lazy[] $childSerializers = {LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new ListFactory((byte)12))};

    /**
     * Filled by deserialize with the decoded list or EmptyListValue.INSTANCE, so it is not null
     * after reading.
     */
    public List<ApiStopSchedule> schedules;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StopScheduleList)) return false;
        StopScheduleList that = (StopScheduleList) o;
        // Instances compare equal exactly when their schedules lists are equal according to
        // equalsNullSafe.
        if (!ComposeHelpers.equalsNullSafe(schedules, that.schedules)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return schedules.hashCode();
    }

    @Override
    public final String toString() {
        return "StopScheduleList(schedules=" + schedules + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the same stateless instance every time, so the descriptor and the lazily
            // built serializer are shared.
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
            // Resolves slot 0, so the list serializer is built on the first call here if no other
            // method built it first.
            return new KSerializer[]{(KSerializer) $childSerializers[0].getValue()};
        }

        @Override
        public final StopScheduleList deserialize(Decoder decoder) {
            int reading;
            SerialDescriptor desc = descriptor;
            CompositeDecoder decoder2 = decoder.beginStructure(desc);
            Lazy[] lazies = $childSerializers;
            // flags[0] turns true only when element 0 is actually read, which lets the code below
            // tell a missing key from a decoded list.
            boolean[] flags = new boolean[1];
            int nextIndex = 0;
            Object schedules = null;
            // Always returns from its first pass; the loop never repeats.
            while(true) {
                reading = 1;
                while(reading != 0) {
                    // For {"halteDoorkomstenLijst":[…]} this yields 0 and then -1; for an empty
                    // object it yields -1 at once, leaving flags[0] false.
                    nextIndex = decoder2.decodeElementIndex(desc);
                    if(nextIndex != -1) {
                        if(nextIndex != 0) {
                            // Any index besides 0 is reported through throwUnknownIndex, and the
                            // method returns without an object.
                            SerializationErrors.throwUnknownIndex(nextIndex);
                            return null;
                        }

                        // The prior schedules value is given to the decoder, which decides how a
                        // repeated key combines with it.
                        schedules = decoder2.decodeSerializableElement(desc, 0, (KSerializer) lazies[0].getValue(), schedules);
                        flags[0] = true;
                    } else {
                        reading = 0;
                    }
                }

                // Closing the structure must follow the element loop so the decoder finishes the
                // input before the object is built.
                decoder2.endStructure(desc);
                StopScheduleList temp = new StopScheduleList();
                // A missing key gives schedules the value EmptyListValue.INSTANCE rather than
                // null.
                if(!flags[0]) {
                    temp.schedules = EmptyListValue.INSTANCE;
                } else {
                    temp.schedules = (List) schedules;
                }

                // Prevents the schedules store from moving past a later store that publishes temp
                // to other threads.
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
            serialize(encoder, (StopScheduleList) o);
        }

        public final void serialize(Encoder encoder, StopScheduleList value) {
            SerialDescriptor desc = descriptor;
            StructureDecoder v = new StructureDecoder(encoder.beginStructure(desc));
            Lazy[] lazies = $childSerializers;
            // The list is written when defaults are requested or it differs from
            // EmptyListValue.INSTANCE; otherwise the key is left out, and reading restores the
            // same value.
            if(v.shouldEncodeElementDefault(desc, 0) || !ComposeHelpers.equalsNullSafe(value.schedules, EmptyListValue.INSTANCE)) {
                v.encodeSerializableElement(desc, 0, (KSerializer) lazies[0].getValue(), value.schedules);
            }

            v.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        static {
            // The declared element count of 1 matches the single index that deserialize handles.
            PluginGeneratedSerialDescriptor v = new PluginGeneratedSerialDescriptor("com.raldevex.lijnctrl.data.api.StopScheduleList", INSTANCE, 1);
            // Marked optional with true, which makes a missing key decode to the default rather
            // than fail.
            v.addElement("halteDoorkomstenLijst", true);
            descriptor = v;
        }
    }

    /** The serializer as Kotlin code asks for it (StopScheduleList.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<StopScheduleList> serializer() {
        return (kotlinx.serialization.KSerializer<StopScheduleList>) (kotlinx.serialization.KSerializer<?>) Companion.serializer();
    }
}
