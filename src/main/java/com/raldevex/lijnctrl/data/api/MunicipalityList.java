/*
 * Wraps a list of municipalities under the serialized key "gemeenten" and converts it through a
 * one-element serializer. Unlike the other list wrappers here, its list serializer comes from a
 * ValueFactory, still held lazily in the static serializers array and fetched with getValue by
 * each serializer method. An absent key reads back as EmptyListValue.EMPTY. A list equal to that
 * value is left out on output unless the encoder requests defaults.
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
import unnamed.JsonSerializeWith;
import unnamed.LazyFactory;
import kotlin.LazyThreadSafetyMode;
import unnamed.LazyValue;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.SerializationErrors;
import unnamed.SerializerMarker;
import unnamed.ValueFactory;
import unnamed.StructureDecoder;

@JsonSerializeWith
public final class MunicipalityList {
    /**
     * Slot 0 is the lazily created serializer for the municipalities list, built from ValueFactory
     * when getValue is first called.
     */
    public static final LazyValue[] serializers = new LazyValue[]{LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, (ValueFactory)(new ValueFactory((byte)3)))};
    public List<ApiMunicipality> municipalities;
    public static final Companion Companion = new Companion();

    public static final class Companion {

        public final KSerializer serializer() {
            return (KSerializer) MunicipalityList.$serializer.INSTANCE;
        }
    }

    /**
     * Two lists count as equal when equalsNullSafe says their municipalities lists match; identity
     * is checked first as a shortcut.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MunicipalityList)) {
            return false;
        } else {
            MunicipalityList list = (MunicipalityList)other;
            return ComposeHelpers.equalsNullSafe(this.municipalities, list.municipalities);
        }
    }

    /**
     * Uses the list's own hashCode, consistent with equals comparing only this field.
     */
    public int hashCode() {
        return this.municipalities.hashCode();
    }

    public String toString() {
        return "MunicipalityList(municipalities=" + this.municipalities + ")";
    }

    /**
     * Stateless shared serializer; the static block sets INSTANCE and the one-element descriptor.
     */
    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final MunicipalityList.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 0;

        private $serializer() {
        }

        /**
         * Position 0 must line up with the element index used in serialize and deserialize.
         */
        public KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer) MunicipalityList.serializers[0].getValue()};
        }

        /**
         * For example, an empty list without encoded defaults produces an empty structure, while a
         * list with two entries is written under "gemeenten".
         */
        public final void serialize(Encoder encoder, MunicipalityList value) {
            encoder.getClass();
            value.getClass();
            List municipalities = value.municipalities;
            SerialDescriptor serialDescriptor = descriptor;
            StructureDecoder output = new StructureDecoder(encoder.beginStructure(serialDescriptor));
            LazyValue[] elementSerializers = MunicipalityList.serializers;
            // an empty list is only written when the format asks for defaults
            if (!output.shouldEncodeElementDefault(serialDescriptor, 0) && ComposeHelpers.equalsNullSafe(municipalities, EmptyListValue.EMPTY)) {
                output.endStructure(serialDescriptor);
            } else {
                output.encodeSerializableElement(serialDescriptor, 0, (KSerializer)elementSerializers[0].getValue(), municipalities);
                output.endStructure(serialDescriptor);
            }

        }

        /**
         * Reads indexes until decodeElementIndex returns -1. Each index 0 decodes the list,
         * passing the value read so far as the previous value.
         */
        public final MunicipalityList deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            LazyValue[] elementSerializers = MunicipalityList.serializers;
            boolean reading = true;
            byte present = 0;
            Object municipalities = null;

            while(reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        // Only index 0 is known; any other index is reported as unknown, and no
                        // MunicipalityList is built.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }

                    municipalities = input.decodeSerializableElement(serialDescriptor, 0, (KSerializer)elementSerializers[0].getValue(), municipalities);
                    present = 1;
                } else {
                    reading = false;
                }
            }

            input.endStructure(serialDescriptor);
            MunicipalityList result = new MunicipalityList();
            // If "gemeenten" never appeared, the shared empty list is used instead of leaving the
            // field null.
            if (present == 0) {
                result.municipalities = EmptyListValue.EMPTY;
            } else {
                result.municipalities = (List)municipalities;
            }

            // The fence orders the field write before any later store that shares result with
            // another thread.
            VarHandle.storeStoreFence();
            return result;
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.ARRAY;
        }

        /**
         * Bridge for callers holding only the generic interface; other types fail at the cast.
         */
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MunicipalityList) value);
        }

        static {
            MunicipalityList.$serializer instance = new MunicipalityList.$serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.raldevex.lijnctrl.data.api.MunicipalityList", (GeneratedSerializer)instance, 1);
            // The true flag marks "gemeenten" optional, which pairs with the empty-list fallback
            // in deserialize.
            generatedDescriptor.addElement("gemeenten", true);
            descriptor = (SerialDescriptor)generatedDescriptor;
        }
    }

    /** The serializer as Kotlin code asks for it (MunicipalityList.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<MunicipalityList> serializer() {
        return (kotlinx.serialization.KSerializer<MunicipalityList>) (kotlinx.serialization.KSerializer<?>) Companion.serializer();
    }
}
