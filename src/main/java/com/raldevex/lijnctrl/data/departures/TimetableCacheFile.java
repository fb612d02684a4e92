/*
 * Holds the list of timetables kept on disk, and converts it to and from serialized form with
 * kotlinx.serialization. Companion.serializer hands out the single $serializer instance. The
 * descriptor of that instance declares one optional element, timetables, and its child serializer
 * comes from the shared lazy in serializers. Decoding fills a missing timetables element with the
 * empty list value. Encoding leaves the element out when it equals that value and the encoder does
 * not ask for defaults, so an empty list and an absent key read back the same.
 */
package com.raldevex.lijnctrl.data.departures;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.LazyThreadSafetyMode;
import unnamed.LazyInitializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.EmptyListValue;
import unnamed.Lazies;
import unnamed.HiddenDeclaration;
import unnamed.JsonSerializeWith;
import unnamed.UnknownFields;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.ComposeHelpers;
import unnamed.SerializerHelpers;
import unnamed.StructureDecoder;
import kotlin.Lazy;
import kotlinx.serialization.encoding.CompositeDecoder;

@JsonSerializeWith
public final class TimetableCacheFile {
    public static final Companion Companion = new Companion();

    // Lazily created serializer of the timetables list
    public static final Lazy[] serializers = {Lazies.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer((byte) 27))};

    /**
     * Public and mutable, and the constructor leaves it null, so it must be set before hashCode or
     * serialize is called, since both read it directly.
     */
    public List<CachedTimetable> timetables;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimetableCacheFile)) {
            return false;
        }
        TimetableCacheFile timetableCache = (TimetableCacheFile) obj;
        // Equality depends only on the timetables list, so two instances holding equal lists are
        // equal.
        return ComposeHelpers.areEqual(this.timetables, timetableCache.timetables);
    }

    public final int hashCode() {
        return this.timetables.hashCode();
    }

    public final String toString() {
        return "TimetableCacheFile(timetables=" + this.timetables + ")";
    }

    @HiddenDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.raldevex.lijnctrl.data.departures.TimetableCacheFile", INSTANCE, 1);
            // Passing true marks the element as optional, which is what lets deserialize accept
            // input that lacks it.
            generatedDescriptor.addElement("timetables", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer) TimetableCacheFile.serializers[0].getValue()};
        }

        @Override
        public final TimetableCacheFile deserialize(Decoder decoder) {
            int seen = 0;
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor2);
            Lazy[] serializerArr = TimetableCacheFile.serializers;
            boolean reading = true;
            List list = null;
            // Reads elements in the order the decoder reports them until it returns -1, which
            // marks the end of the structure.
            while (reading) {
                int k = composite.decodeElementIndex(descriptor2);
                if (k != -1) {
                    if (k == 0) {
                        list = (List) composite.decodeSerializableElement(descriptor2, 0, (KSerializer) serializerArr[0].getValue(), list);
                        // Records that timetables was present. Only bit 1 is used because the
                        // structure has a single element.
                        seen = 1;
                    } else {
                        // Any index other than 0 does not belong to this descriptor and is
                        // rejected here.
                        UnknownFields.throwUnknownField(k);
                        return null;
                    }
                } else {
                    reading = false;
                }
            }
            composite.endStructure(descriptor2);
            TimetableCacheFile file = new TimetableCacheFile();
            // Example: input with no timetables key leaves seen at 0, so the field becomes the
            // empty list value rather than staying null.
            if ((seen & 1) == 0) {
                file.timetables = EmptyListValue.INSTANCE;
            } else {
                file.timetables = list;
            }
            return file;
        }

        public final void serialize(Encoder encoder, TimetableCacheFile value) {
            List timetables = value.timetables;
            SerialDescriptor descriptor2 = descriptor;
            StructureDecoder output = new StructureDecoder(encoder.beginStructure(descriptor2));
            Lazy[] serializerArr = TimetableCacheFile.serializers;
            // The element is written only when defaults are requested or the list differs from the
            // empty list value. An empty list is therefore left out and decodes back to that same
            // value.
            if (output.shouldEncodeDefaults(descriptor2, 0) || !ComposeHelpers.areEqual(timetables, EmptyListValue.INSTANCE)) {
                output.encodeSerializableElement(descriptor2, 0, (KSerializer) serializerArr[0].getValue(), timetables);
            }
            output.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (TimetableCacheFile) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public TimetableCacheFile() {
    }

    /** A file holding these timetables, as the departure cache writes it. */
    public TimetableCacheFile(List<CachedTimetable> timetables) {
        this.timetables = timetables;
    }

    /** The serializer as Kotlin code asks for it (TimetableCacheFile.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<TimetableCacheFile> serializer() {
        return (kotlinx.serialization.KSerializer<TimetableCacheFile>) (kotlinx.serialization.KSerializer<?>) Companion.serializer();
    }
}
