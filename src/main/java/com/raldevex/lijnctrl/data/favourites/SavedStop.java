/*
 * Describes a saved stop by entity, number, name, an optional municipality and an optional
 * nickname, and maps it to and from serialized form with kotlinx.serialization. copy builds a
 * variant that always keeps entity and number, and toRequestParams passes that same pair on.
 * displayName prefers a usable nickname over the name. The $serializer requires entity, number and
 * name, tracks the elements it has seen in a bit mask, and rejects input that lacks any required
 * one. On encode it leaves out a null municipality or nickname unless defaults are requested.
 * equals and hashCode cover all five fields.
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
import unnamed.StringChecks;
import unnamed.UnknownFields;
import unnamed.PluginExceptions;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.ComposeHelpers;
import unnamed.SerializerHelpers;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.RequestParams;
import unnamed.StructureDecoder;

@JsonSerializeWith
public final class SavedStop {
    public static final Companion Companion = new Companion();

    /**
     * Together with number this identifies the stop, and copy never replaces either of them.
     */
    public String entity;

    public String name;

    public String number;

    public String municipality;

    /**
     * Optional label for the stop. A null or blank value makes displayName fall back to name.
     */
    public String nickname;

    /**
     * The arguments come in entity, number, name order, which differs from the order in which the
     * fields are declared.
     */
    public SavedStop(String entity, String number, String name, String municipality, String nickname) {
        this.entity = entity;
        this.number = number;
        this.name = name;
        this.municipality = municipality;
        this.nickname = nickname;
    }

    // Set bits 4, 8 and 16 of mask keep the stop's own name, municipality and nickname.
    public static SavedStop copy(SavedStop searchedStop, String name, String municipality, String nickname, int mask) {
        // Example: mask 20 sets bits 4 and 16, so name and nickname come from searchedStop while
        // the municipality argument is used as given. With mask 0 all three arguments are used as
        // given.
        if ((mask & 4) != 0) {
            name = searchedStop.name;
        }
        if ((mask & 8) != 0) {
            municipality = searchedStop.municipality;
        }
        if ((mask & 16) != 0) {
            nickname = searchedStop.nickname;
        }
        // entity and number always come from the source stop, whatever the mask.
        String entity = searchedStop.entity;
        String number = searchedStop.number;
        return new SavedStop(entity, number, name, municipality, nickname);
    }

    public final RequestParams toRequestParams() {
        return new RequestParams(this.entity, this.number);
    }

    // The nickname, or the stop's name when the nickname is missing or blank.
    public final String displayName() {
        String nickname = this.nickname;
        // A nickname made only of whitespace counts as blank, so a nickname of spaces shows the
        // name instead.
        return (nickname == null || StringChecks.isBlank(nickname)) ? this.name : nickname;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedStop)) {
            return false;
        }
        SavedStop searchedStop = (SavedStop) obj;
        // All five fields take part, so two stops that differ only by nickname are not equal.
        if (!ComposeHelpers.areEqual(this.entity, searchedStop.entity) || !ComposeHelpers.areEqual(this.number, searchedStop.number) || !ComposeHelpers.areEqual(this.name, searchedStop.name) || !ComposeHelpers.areEqual(this.municipality, searchedStop.municipality) || !ComposeHelpers.areEqual(this.nickname, searchedStop.nickname)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // entity is dereferenced directly and must be non-null. number and name are folded in
        // through Hashing.combine with multiplier 31.
        int partialHash = Hashing.combine(Hashing.combine(this.entity.hashCode() * 31, 31, this.number), 31, this.name);
        String municipality = this.municipality;
        int hashCode = 0;
        // A null municipality and a null nickname each contribute 0. The sum that includes
        // municipality is multiplied by 31 before the nickname hash is added.
        int hashCode2 = (partialHash + (municipality == null ? 0 : municipality.hashCode())) * 31;
        String nickname = this.nickname;
        if (nickname != null) {
            hashCode = nickname.hashCode();
        }
        return hashCode2 + hashCode;
    }

    public final String toString() {
        String entity = this.entity;
        String number = this.number;
        String name = this.name;
        String municipality = this.municipality;
        String nickname = this.nickname;
        return "SavedStop(entity=" + entity + ", number=" + number + ", name=" + name + ", municipality=" + municipality + ", nickname=" + nickname + ")";
    }

    /**
     * Leaves every field null. The required fields must be set before hashCode is called, because
     * hashCode calls entity.hashCode().
     */
    public SavedStop() {
    }

    @HiddenDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.raldevex.lijnctrl.data.favourites.SavedStop", INSTANCE, 5);
            generatedDescriptor.addElement("entity", false);
            generatedDescriptor.addElement("number", false);
            generatedDescriptor.addElement("name", false);
            // municipality and nickname are optional. The three elements before them form the
            // required mask 7.
            generatedDescriptor.addElement("municipality", true);
            generatedDescriptor.addElement("nickname", true);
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
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, SerializerHelpers.nullable(stringSerializer), SerializerHelpers.nullable(stringSerializer)};
        }

        @Override
        public final SavedStop deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor2);
            boolean reading = true;
            String entity = null;
            String number = null;
            String name = null;
            String municipality = null;
            String nickname = null;
            // Bit mask of the elements seen so far: 1 is entity, 2 is number, 4 is name, 8 is
            // municipality and 16 is nickname.
            int i = 0;
            while (reading) {
                int k = composite.decodeElementIndex(descriptor2);
                if (k != -1) {
                    if (k == 0) {
                        i |= 1;
                        entity = composite.decodeStringElement(descriptor2, 0);
                    } else if (k == 1) {
                        i |= 2;
                        number = composite.decodeStringElement(descriptor2, 1);
                    } else if (k == 2) {
                        i |= 4;
                        name = composite.decodeStringElement(descriptor2, 2);
                    } else if (k == 3) {
                        // An explicit null is accepted here. The bit is set after the decode, so a
                        // decode that throws leaves it clear.
                        municipality = (String) composite.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, municipality);
                        i |= 8;
                    } else if (k == 4) {
                        i |= 16;
                        nickname = (String) composite.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, nickname);
                    } else {
                        // Any index outside 0 to 4 does not belong to the descriptor and is
                        // rejected.
                        UnknownFields.throwUnknownField(k);
                        return null;
                    }
                } else {
                    reading = false;
                }
            }
            composite.endStructure(descriptor2);
            // Example: input with entity, number and nickname but no name gives i = 19. Since 19 &
            // 7 is 3 and not 7, the missing field exception is raised.
            if (7 != (i & 7)) {
                PluginExceptions.throwMissingFieldException(i, 7, INSTANCE.getDescriptor());
                throw null;
            }
            // A clear bit 8 or 16 turns that optional field into null. The constructor again takes
            // number before name.
            SavedStop searchedStop = new SavedStop(entity, number, name, (i & 8) == 0 ? null : municipality, (i & 16) == 0 ? null : nickname);
            // Orders the field stores made by the constructor before any later store that
            // publishes the returned object.
            VarHandle.storeStoreFence();
            return searchedStop;
        }

        public final void serialize(Encoder encoder, SavedStop value) {
            SerialDescriptor descriptor2 = descriptor;
            StructureDecoder output = new StructureDecoder(encoder.beginStructure(descriptor2));
            String entity2 = value.entity;
            String nickname2 = value.nickname;
            String mun = value.municipality;
            // The required strings are written unconditionally, in descriptor order 0 to 2.
            output.encodeStringElement(descriptor2, 0, entity2);
            output.encodeStringElement(descriptor2, 1, value.number);
            output.encodeStringElement(descriptor2, 2, value.name);
            // Each optional element is written only when defaults are requested or its value is
            // non-null. A null value is left out and decodes back to null through its clear bit.
            if (output.shouldEncodeDefaults(descriptor2, 3) || mun != null) {
                output.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, mun);
            }
            if (output.shouldEncodeDefaults(descriptor2, 4) || nickname2 != null) {
                output.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, nickname2);
            }
            output.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SavedStop) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
