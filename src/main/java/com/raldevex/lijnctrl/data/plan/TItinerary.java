package com.raldevex.lijnctrl.data.plan;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DecodingErrors;
import unnamed.EmptyListValue;
import unnamed.Generated;
import unnamed.GeneratedClassDescriptor;
import unnamed.GeneratedClassSerializer;
import unnamed.JsonSerializeWith;
import unnamed.LazyFactory;
import unnamed.LazyInitMode;
import unnamed.LazyValue;
import unnamed.ListSerializerProvider;
import unnamed.SerializerHelpers;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;

@JsonSerializeWith
public final class TItinerary {
    public static final Companion Companion = new Companion();

    public List legs;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final LazyValue[] serializers = new LazyValue[]{LazyFactory.create(LazyInitMode.PUBLICATION, new ListSerializerProvider((byte) 16))};

    @Generated
    public static final class $serializer implements GeneratedClassSerializer {

        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;

            GeneratedClassDescriptor pluginGeneratedSerialDescriptor = new GeneratedClassDescriptor("com.raldevex.lijnctrl.data.plan.TItinerary", instance, 1);
            pluginGeneratedSerialDescriptor.addElement("legs", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZERS;
        }

        @Override
        public final KSerializer[] childSerializers() {
            LazyValue[] lazySerializers = TItinerary.serializers;
            return new KSerializer[]{(KSerializer) lazySerializers[0].getValue()};
        }

        @Override
        public final TItinerary deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            StructureDecoder composite = new StructureDecoder(decoder.beginStructure(serialDescriptor));
            LazyValue[] lazySerializers = TItinerary.serializers;
            List list = null;
            boolean decoding = true;
            // Bit 0 is set once "legs" has been read; otherwise the default is used.
            int mask = 0;
            while (decoding) {
                int index = composite.nextElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else {
                    if (index != 0) {
                        DecodingErrors.unknownField(index);
                        return null;
                    }
                    list = (List) composite.readSerializable(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), list);
                    mask |= 1;
                }
            }
            composite.end(serialDescriptor);
            TItinerary itinerary = new TItinerary();
            if ((mask & 1) == 0) {
                itinerary.legs = EmptyListValue.INSTANCE;
            } else {
                itinerary.legs = list;
            }
            VarHandle.storeStoreFence();
            return itinerary;
        }

        public final void serialize(Encoder encoder, TItinerary value) {
            SerialDescriptor serialDescriptor = descriptor;
            StructureDecoder composite = new StructureDecoder(encoder.beginStructure(serialDescriptor));
            LazyValue[] lazySerializers = TItinerary.serializers;
            // Values equal to their default are written only when the format asks for defaults.
            if (composite.shouldEncodeDefaults(serialDescriptor, 0) || !StructureEncoder.valuesEqual(value.legs, EmptyListValue.INSTANCE)) {
                composite.writeSerializable(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), value.legs);
            }
            composite.end(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TItinerary) value);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TItinerary)) {
            return false;
        }
        return StructureEncoder.valuesEqual(this.legs, ((TItinerary) other).legs);
    }

    @Override
    public final int hashCode() {
        return this.legs == null ? 0 : this.legs.hashCode();
    }

    @Override
    public final String toString() {
        return "TItinerary(legs=" + this.legs + ")";
    }
}
