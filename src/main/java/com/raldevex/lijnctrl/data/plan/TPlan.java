/*
 * Holds one page of a plan result, made of two lists and two optional page cursors, and converts
 * it to and from a kotlinx.serialization format through the nested $serializer singleton, which
 * Companion.serializer() returns. Decoding first reads values into locals and records in a bit
 * mask which of the four elements were present. Only then does it build the object, filling in
 * defaults for anything missing: the shared empty list for the two lists and null for the cursors.
 * Encoding runs the other way and leaves out any element that still holds that default, unless the
 * encoder asks for defaults. Element indices 0 to 3 tie the descriptor, childSerializers,
 * deserialize and serialize together, so all four must change as one.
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
import unnamed.HashUtil;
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
import kotlinx.serialization.internal.StringSerializer;

@JsonSerializeWith
public final class TPlan {
    /**
     * Single entry point; its serializer() hands out $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    // Lazily created serializers for the list properties; null for the others
    public static final LazyKSerializer[] serializers;
    /**
     * Never null after deserialize, because an absent element becomes EmptyListValue.INSTANCE; the
     * same holds for direct.
     */
    public List itineraries;
    public List direct;
    /**
     * Both cursors stay null when the input omits them, and a null cursor is not written unless
     * the encoder wants defaults.
     */
    public String nextPageCursor;
    public String previousPageCursor;

    static {
        // Slot i serves element i of the descriptor, so this array must keep the order of the
        // addElement calls in $serializer.
        LazyKSerializer[] lazySerializers = new LazyKSerializer[4];
        LazyMode mode = LazyMode.PUBLICATION;
        lazySerializers[0] = LazyFactory.create(mode, new IndexedInitializer((byte) 19));
        lazySerializers[1] = LazyFactory.create(mode, new IndexedInitializer((byte) 20));
        // The two cursors need no lazy slot because both directions use StringSerializer.INSTANCE
        // directly.
        lazySerializers[2] = null;
        lazySerializers[3] = null;
        serializers = lazySerializers;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TPlan)) {
            return false;
        }
        TPlan plan = (TPlan) o;
        // Fields are compared in declaration order with a null-tolerant check, and the first
        // mismatch ends the comparison.
        if (!ComposeHelpers.equalsNullSafe(itineraries, plan.itineraries)) {
            return false;
        }
        if (!ComposeHelpers.equalsNullSafe(direct, plan.direct)) {
            return false;
        }
        if (!ComposeHelpers.equalsNullSafe(nextPageCursor, plan.nextPageCursor)) {
            return false;
        }
        if (!ComposeHelpers.equalsNullSafe(previousPageCursor, plan.previousPageCursor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the four fields in declaration order with multiplier 31; a null cursor contributes
        // 0.
        int result = itineraries.hashCode() * 31;
        result = HashUtil.hashStep(direct, result, 31);
        String next = this.nextPageCursor;
        result = (result + (next == null ? 0 : next.hashCode())) * 31;
        String previous = this.previousPageCursor;
        return result + (previous != null ? previous.hashCode() : 0);
    }

    @Override
    public final String toString() {
        List itineraries = this.itineraries;
        List direct = this.direct;
        String nextPageCursor = this.nextPageCursor;
        String previousPageCursor = this.previousPageCursor;
        return "TPlan(itineraries=" + itineraries + ", direct=" + direct + ", nextPageCursor=" + nextPageCursor + ", previousPageCursor=" + previousPageCursor + ")";
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor $cachedDescriptor;

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Returned in element index order: the two list serializers from the lazy slots, then
            // a nullable string serializer for each cursor.
            LazyKSerializer[] lazySerializers = TPlan.serializers;
            Object itinerariesSerializer = lazySerializers[0].getValue();
            Object directSerializer = lazySerializers[1].getValue();
            StringSerializer string = StringSerializer.INSTANCE;
            return new KSerializer[]{(KSerializer) itinerariesSerializer, (KSerializer) directSerializer, (KSerializer) SerializerUtils.nullable(string), (KSerializer) SerializerUtils.nullable(string)};
        }

        @Override
        public final TPlan deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $cachedDescriptor;
            // Every element read happens between this call and the endStructure call after the
            // loop.
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            LazyKSerializer[] lazySerializers = TPlan.serializers;
            boolean reading = true;
            // Bit flags of the elements found in the input
            int seen = 0;
            List itineraries = null;
            List direct = null;
            String nextPageCursor = null;
            String previousPageCursor = null;

            while (reading) {
                // Elements come in the order the input has them, not in index order; -1 means none
                // are left and ends the loop.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    // Any index outside 0 to 3 goes to throwUnknownIndex; if that
                                    // call returns, the method gives back null.
                                    SerializationHelpers.throwUnknownIndex(index);
                                    return null;
                                }

                                // The earlier value is passed back in, so when a key repeats the
                                // decoder receives what was read the first time; the bit is set in
                                // both cases.
                                previousPageCursor = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, previousPageCursor);
                                seen |= 8;
                            } else {
                                nextPageCursor = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, nextPageCursor);
                                seen |= 4;
                            }
                        } else {
                            direct = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), direct);
                            seen |= 2;
                        }
                    } else {
                        itineraries = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), itineraries);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }

            compositeDecoder.endStructure(serialDescriptor);
            TPlan plan = new TPlan();
            EmptyListValue empty = EmptyListValue.INSTANCE;
            // Example: input holding only nextPageCursor leaves seen at 4, so both lists become
            // the shared empty list and previousPageCursor stays null.
            if ((seen & 1) == 0) {
                plan.itineraries = empty;
            } else {
                plan.itineraries = itineraries;
            }

            if ((seen & 2) == 0) {
                plan.direct = empty;
            } else {
                plan.direct = direct;
            }

            if ((seen & 4) == 0) {
                plan.nextPageCursor = null;
            } else {
                plan.nextPageCursor = nextPageCursor;
            }

            if ((seen & 8) == 0) {
                plan.previousPageCursor = null;
            } else {
                plan.previousPageCursor = previousPageCursor;
            }

            // Keeps the field stores above from being reordered past the later store that
            // publishes the returned reference.
            VarHandle.storeStoreFence();
            return plan;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $cachedDescriptor;
        }

        public final void serialize(Encoder encoder, TPlan self) {
            String previousPageCursor = self.previousPageCursor;
            String nextPageCursor = self.nextPageCursor;
            List direct = self.direct;
            List itineraries = self.itineraries;
            SerialDescriptor serialDescriptor = $cachedDescriptor;
            StructureDecoder compositeEncoder = new StructureDecoder(encoder.beginStructure(serialDescriptor));
            LazyKSerializer[] lazySerializers = TPlan.serializers;
            // When the encoder wants defaults, every element is written; otherwise each one is
            // compared with its default and skipped when equal.
            boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
            EmptyListValue empty = EmptyListValue.INSTANCE;
            // A list equal to the empty list is left out, and it survives the round trip because
            // deserialize restores the empty list for a missing element.
            if (encodeDefaults || !ComposeHelpers.equalsNullSafe(itineraries, empty)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), itineraries);
            }

            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !ComposeHelpers.equalsNullSafe(direct, empty)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), direct);
            }

            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || nextPageCursor != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, nextPageCursor);
            }

            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || previousPageCursor != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, previousPageCursor);
            }

            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no serializers to report.
            return SerializerUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for callers holding an Object; a value of any other type fails at the cast.
            serialize(encoder, (TPlan) o);
        }

        static {
            $stable = 0;
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.raldevex.lijnctrl.data.plan.TPlan", INSTANCE, 4);
            // Each element is marked optional, which lets deserialize accept input that lacks any
            // of them; the order of these calls fixes indices 0 to 3.
            descriptor.addElement("itineraries", true);
            descriptor.addElement("direct", true);
            descriptor.addElement("nextPageCursor", true);
            descriptor.addElement("previousPageCursor", true);
            $cachedDescriptor = descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return TPlan.$serializer.INSTANCE;
        }
    }

    /** The serializer as Kotlin code asks for it (TPlan.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<TPlan> serializer() {
        return (kotlinx.serialization.KSerializer<TPlan>) (kotlinx.serialization.KSerializer<?>) Companion.serializer();
    }
}
