/*
 * Describes a saved line by entity, line, public number and an optional description, and maps it
 * to and from serialized form with kotlinx.serialization. toLineKey reduces it to the entity and
 * line pair. The $serializer declares entity, line and publicNumber as required strings and
 * description as an optional nullable string. deserialize tracks the elements it has seen in a bit
 * mask and rejects input that lacks any required one. serialize leaves out a null description
 * unless defaults are requested. equals and hashCode both cover all four fields.
 */
package com.raldevex.lijnctrl.data.favourites;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.Hashing;
import unnamed.HiddenDeclaration;
import unnamed.JsonSerializeWith;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.UnknownFields;
import unnamed.PluginExceptions;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.ComposeHelpers;
import unnamed.LineKey;
import unnamed.SerializerHelpers;
import unnamed.StructureDecoder;
import kotlinx.serialization.encoding.CompositeDecoder;

@JsonSerializeWith
public final class SavedLine {
    public static final Companion Companion = new Companion();

    /**
     * May be null. It is the only field that the serializer treats as optional.
     */
    public String description;

    public String entity;

    public String line;

    public String publicNumber;

    /**
     * Only entity and line go into the key, so two saved lines that differ only in publicNumber or
     * description map to the same key.
     */
    public final LineKey toLineKey() {
        return new LineKey(this.entity, this.line);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedLine)) {
            return false;
        }
        SavedLine favouriteLine = (SavedLine) obj;
        // All four fields must match, description included, so the same line saved with and
        // without a description counts as two different values.
        if (!ComposeHelpers.areEqual(this.entity, favouriteLine.entity) || !ComposeHelpers.areEqual(this.line, favouriteLine.line) || !ComposeHelpers.areEqual(this.publicNumber, favouriteLine.publicNumber) || !ComposeHelpers.areEqual(this.description, favouriteLine.description)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode;
        // entity is dereferenced directly and must be non-null. line and publicNumber are each
        // folded in through Hashing.combine with multiplier 31.
        int partialHash = Hashing.combine(Hashing.combine(this.entity.hashCode() * 31, 31, this.line), 31, this.publicNumber);
        String description = this.description;
        // A null description contributes 0, consistent with equals treating two null descriptions
        // as equal.
        if (description == null) {
            hashCode = 0;
        } else {
            hashCode = description.hashCode();
        }
        return partialHash + hashCode;
    }

    public final String toString() {
        String entity = this.entity;
        String line = this.line;
        String publicNumber = this.publicNumber;
        String description = this.description;
        return "SavedLine(entity=" + entity + ", line=" + line + ", publicNumber=" + publicNumber + ", description=" + description + ")";
    }

    @HiddenDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.raldevex.lijnctrl.data.favourites.SavedLine", INSTANCE, 4);
            // Passing false marks these three elements as required. They correspond to bits 1, 2
            // and 4, which make up the mask 7 checked in deserialize.
            generatedDescriptor.addElement("entity", false);
            generatedDescriptor.addElement("line", false);
            generatedDescriptor.addElement("publicNumber", false);
            // Optional, so input without it leaves description null.
            generatedDescriptor.addElement("description", true);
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
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, SerializerHelpers.nullable(stringSerializer)};
        }

        @Override
        public final SavedLine deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor2);
            boolean reading = true;
            String entity = null;
            String line = null;
            String publicNumber = null;
            String description = null;
            // Bit mask of the elements seen so far: 1 is entity, 2 is line, 4 is publicNumber and
            // 8 is description.
            int i = 0;
            while (reading) {
                int k = composite.decodeElementIndex(descriptor2);
                if (k != -1) {
                    if (k == 0) {
                        i |= 1;
                        entity = composite.decodeStringElement(descriptor2, 0);
                    } else if (k == 1) {
                        i |= 2;
                        line = composite.decodeStringElement(descriptor2, 1);
                    } else if (k == 2) {
                        i |= 4;
                        publicNumber = composite.decodeStringElement(descriptor2, 2);
                    } else if (k == 3) {
                        i |= 8;
                        // The nullable decode accepts an explicit null, and the value read so far
                        // is passed along as the previous value.
                        description = (String) composite.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, description);
                    } else {
                        // Any index outside 0 to 3 does not belong to the descriptor and is
                        // rejected.
                        UnknownFields.throwUnknownField(k);
                        return null;
                    }
                } else {
                    reading = false;
                }
            }
            composite.endStructure(descriptor2);
            // Example: input with entity and publicNumber but no line gives i = 5. Since 5 & 7 is
            // not 7, the missing field exception is raised with the seen mask and the descriptor.
            if (7 != (i & 7)) {
                PluginExceptions.throwMissingFieldException(i, 7, INSTANCE.getDescriptor());
                throw null;
            }
            SavedLine favouriteLine = new SavedLine();
            favouriteLine.entity = entity;
            favouriteLine.line = line;
            favouriteLine.publicNumber = publicNumber;
            // A clear bit 8 means description was absent from the input, which gives null.
            favouriteLine.description = (i & 8) == 0 ? null : description;
            // Orders the field stores before any later store that publishes the returned object.
            VarHandle.storeStoreFence();
            return favouriteLine;
        }

        public final void serialize(Encoder encoder, SavedLine value) {
            SerialDescriptor descriptor2 = descriptor;
            StructureDecoder output = new StructureDecoder(encoder.beginStructure(descriptor2));
            String entity2 = value.entity;
            String description2 = value.description;
            // The required elements are always written, in descriptor order 0 to 2.
            output.encodeStringElement(descriptor2, 0, entity2);
            output.encodeStringElement(descriptor2, 1, value.line);
            output.encodeStringElement(descriptor2, 2, value.publicNumber);
            // description is written only when defaults are requested or it is non-null. A null
            // description is therefore left out and decodes back to null.
            if (output.shouldEncodeDefaults(descriptor2, 3) || description2 != null) {
                output.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, description2);
            }
            output.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SavedLine) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
