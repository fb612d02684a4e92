/*
 * Holds one line-direction search result made of eight string fields and converts it to and from a
 * serial format through the nested $serializer. The descriptor built once in the static block
 * fixes each element's index and serial name, and childSerializers, deserialize and serialize all
 * address elements by those same indices 0 to 7. Decoding reads elements in whatever order the
 * decoder yields them and records which ones appeared in a bitmask. It rejects input that lacks
 * either of the first two elements and leaves absent optional fields null. Encoding always writes
 * the two required strings, and skips an optional one while it is null unless the format asks for
 * defaults.
 */
package com.raldevex.lijnctrl.data.api;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializers;
import unnamed.ClassDescriptor;
import unnamed.HashCombiner;
import unnamed.HiddenDeclaration;
import unnamed.ModelSerializer;
import unnamed.SerialUtils;
import unnamed.SerializableModel;
import unnamed.SerializationExceptions;
import unnamed.StringCodec;
import unnamed.StringHelpers;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;

/**
 * Equality, hashing and text all cover the same eight fields, so two instances decoded from
 * identical input compare equal and hash alike.
 */
@SerializableModel
public final class ApiSearchLineDirection {
    /**
     * Companion.serializer() hands out the single $serializer.INSTANCE, so every caller shares one
     * descriptor and one set of child serializers.
     */
    public static final Companion Companion = new Companion();
    /**
     * Element 0, required: deserialize goes through missingFields when it is absent, so a decoded
     * instance has it set from decodeStringElement.
     */
    public String entityNumber;
    /**
     * Element 1, required in the same way as entityNumber.
     */
    public String lineNumber;
    /**
     * This field and the five below are optional elements 2 to 7. They stay null when absent from
     * the input and are left out of the output while null, unless defaults are encoded.
     */
    public String publicLineNumber;
    public String direction;
    public String description;
    public String foreground;
    public String background;
    public String backgroundBorder;

    @Override
    public final boolean equals(Object o) {
        // The identity check lets a comparison with itself skip all eight field comparisons.
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApiSearchLineDirection)) {
            return false;
        }
        ApiSearchLineDirection other = (ApiSearchLineDirection) o;
        // Fields are compared in declaration order with a null-tolerant equality helper, and the
        // first difference returns false.
        if (!StructureEncoder.areEqual(entityNumber, other.entityNumber)) {
            return false;
        }
        if (!StructureEncoder.areEqual(lineNumber, other.lineNumber)) {
            return false;
        }
        if (!StructureEncoder.areEqual(publicLineNumber, other.publicLineNumber)) {
            return false;
        }
        if (!StructureEncoder.areEqual(direction, other.direction)) {
            return false;
        }
        if (!StructureEncoder.areEqual(description, other.description)) {
            return false;
        }
        if (!StructureEncoder.areEqual(foreground, other.foreground)) {
            return false;
        }
        if (!StructureEncoder.areEqual(background, other.background)) {
            return false;
        }
        if (!StructureEncoder.areEqual(backgroundBorder, other.backgroundBorder)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // entityNumber is dereferenced without a null check, so this relies on it being set, as
        // deserialize ensures; HashCombiner then folds in lineNumber. Each later step adds a
        // field's hash, or 0 for null, and multiplies by 31.
        int hash = HashCombiner.combine(entityNumber.hashCode() * 31, 31, lineNumber);
        String publicLineNumber = this.publicLineNumber;
        // Example: a running hash of 10 with a null publicLineNumber gives (10 + 0) * 31 = 310, so
        // a null field still shifts the result.
        int withPublicNumber = (hash + (publicLineNumber == null ? 0 : publicLineNumber.hashCode())) * 31;
        String direction = this.direction;
        int withDirection = (withPublicNumber + (direction == null ? 0 : direction.hashCode())) * 31;
        String description = this.description;
        int withDescription = (withDirection + (description == null ? 0 : description.hashCode())) * 31;
        String foreground = this.foreground;
        int withForeground = (withDescription + (foreground == null ? 0 : foreground.hashCode())) * 31;
        String background = this.background;
        int withBackground = (withForeground + (background == null ? 0 : background.hashCode())) * 31;
        String backgroundBorder = this.backgroundBorder;
        // The last field is added without a trailing multiply by 31, which ends the chain.
        return withBackground + (backgroundBorder != null ? backgroundBorder.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String entityNumber = this.entityNumber;
        String lineNumber = this.lineNumber;
        String publicLineNumber = this.publicLineNumber;
        String direction = this.direction;
        String description = this.description;
        String foreground = this.foreground;
        String background = this.background;
        String backgroundBorder = this.backgroundBorder;
        // Labels and values are passed alternately, so the text lists all eight fields in
        // declaration order. The final appends print a null field as null.
        StringBuilder builder = StringHelpers.newBuilder("ApiSearchLineDirection(entity=", entityNumber, ", line=", lineNumber, ", publicNumber=");
        StringHelpers.appendFields(builder, publicLineNumber, ", direction=", direction, ", description=");
        StringHelpers.appendFields(builder, description, ", foreground=", foreground, ", background=");
        return builder.append(background).append(", backgroundBorder=").append(backgroundBorder).append(")").toString();
    }

    @HiddenDeclaration
    public static final class $serializer implements ModelSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Eight elements are declared here, and this order defines the indices used by
            // childSerializers, deserialize and serialize, so reordering them means changing all
            // three. The serial names differ from the Java field names, and the boolean marks an
            // element optional; only the first two are false.
            ClassDescriptor classDescriptor = new ClassDescriptor("com.raldevex.lijnctrl.data.api.ApiSearchLineDirection", INSTANCE, 8);
            classDescriptor.addElement("entiteitnummer", false);
            classDescriptor.addElement("lijnnummer", false);
            classDescriptor.addElement("lijnNummerPubliek", true);
            classDescriptor.addElement("richting", true);
            classDescriptor.addElement("omschrijving", true);
            classDescriptor.addElement("kleurVoorGrond", true);
            classDescriptor.addElement("kleurAchterGrond", true);
            classDescriptor.addElement("kleurAchterGrondRand", true);
            descriptor = classDescriptor;
        }

        /**
         * The constructor is private, so INSTANCE stays the only serializer object.
         */
        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Slots must line up with the descriptor indices. The two required elements use the
            // plain string codec, and the six optional ones use a nullable wrapper so that null
            // values can be written and read.
            KSerializer[] serializers = new KSerializer[8];
            StringCodec string = StringCodec.INSTANCE;
            KSerializer publicLineNumberSerializer = BuiltinSerializers.nullable(string);
            KSerializer directionSerializer = BuiltinSerializers.nullable(string);
            KSerializer descriptionSerializer = BuiltinSerializers.nullable(string);
            KSerializer foregroundSerializer = BuiltinSerializers.nullable(string);
            KSerializer backgroundSerializer = BuiltinSerializers.nullable(string);
            KSerializer backgroundBorderSerializer = BuiltinSerializers.nullable(string);
            serializers[0] = string;
            serializers[1] = string;
            serializers[2] = publicLineNumberSerializer;
            serializers[3] = directionSerializer;
            serializers[4] = descriptionSerializer;
            serializers[5] = foregroundSerializer;
            serializers[6] = backgroundSerializer;
            serializers[7] = backgroundBorderSerializer;
            return serializers;
        }

        @Override
        public final ApiSearchLineDirection deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureDecoder composite = new StructureDecoder(decoder.beginStructure(descriptor));
            // The loop flag is cleared when decodeElementIndex returns -1, the end-of-structure
            // marker.
            int reading = 1;
            // bit n is set once element n has been read
            int presentMask = 0;
            String entityNumber = null;
            String lineNumber = null;
            String publicLineNumber = null;
            String direction = null;
            String description = null;
            String foreground = null;
            String background = null;
            String backgroundBorder = null;
            while (reading != 0) {
                // Elements arrive in the order the input holds them, not by index. Each case
                // stores into its own local and sets its bit, and a repeated element overwrites
                // the earlier value.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        entityNumber = composite.decodeStringElement(descriptor, 0);
                        presentMask |= 1;
                        continue;
                    case 1:
                        lineNumber = composite.decodeStringElement(descriptor, 1);
                        presentMask |= 2;
                        continue;
                    case 2:
                        // The current local is passed in as the previous value for the element.
                        // The result may be null when the input holds an explicit null.
                        publicLineNumber = (String) composite.decodeNullableElement(descriptor, 2, StringCodec.INSTANCE, publicLineNumber);
                        presentMask |= 4;
                        continue;
                    case 3:
                        direction = (String) composite.decodeNullableElement(descriptor, 3, StringCodec.INSTANCE, direction);
                        presentMask |= 8;
                        continue;
                    case 4:
                        description = (String) composite.decodeNullableElement(descriptor, 4, StringCodec.INSTANCE, description);
                        presentMask |= 0x10;
                        continue;
                    case 5:
                        foreground = (String) composite.decodeNullableElement(descriptor, 5, StringCodec.INSTANCE, foreground);
                        presentMask |= 0x20;
                        continue;
                    case 6:
                        background = (String) composite.decodeNullableElement(descriptor, 6, StringCodec.INSTANCE, background);
                        presentMask |= 0x40;
                        continue;
                    case 7:
                        backgroundBorder = (String) composite.decodeNullableElement(descriptor, 7, StringCodec.INSTANCE, backgroundBorder);
                        presentMask |= 0x80;
                        continue;
                    // Any index outside 0..7 is reported through unknownField rather than skipped.
                    default:
                        SerializationExceptions.unknownField(index);
                        return null;
                }
            }
            composite.endStructure(descriptor);
            // entity and line number are required
            if (3 != (presentMask & 3)) {
                SerialUtils.missingFields(presentMask, 3, INSTANCE.getDescriptor());
                throw null;
            }
            // The instance is built only after endStructure and the required check, so a partly
            // read or incomplete structure never yields an object.
            ApiSearchLineDirection result = new ApiSearchLineDirection();
            result.entityNumber = entityNumber;
            result.lineNumber = lineNumber;
            // A clear bit means the element never appeared, so the field takes its default of
            // null. Example: mask 11 has bit 4 clear, so publicLineNumber is null and direction,
            // bit 8, is taken from the input.
            if ((presentMask & 4) == 0) {
                result.publicLineNumber = null;
            } else {
                result.publicLineNumber = publicLineNumber;
            }
            if ((presentMask & 8) == 0) {
                result.direction = null;
            } else {
                result.direction = direction;
            }
            if ((presentMask & 0x10) == 0) {
                result.description = null;
            } else {
                result.description = description;
            }
            if ((presentMask & 0x20) == 0) {
                result.foreground = null;
            } else {
                result.foreground = foreground;
            }
            if ((presentMask & 0x40) == 0) {
                result.background = null;
            } else {
                result.background = background;
            }
            if ((presentMask & 0x80) == 0) {
                result.backgroundBorder = null;
            } else {
                result.backgroundBorder = backgroundBorder;
            }
            // The store-store fence keeps the field writes above from being reordered after later
            // stores, such as the one that publishes result to another thread.
            VarHandle.storeStoreFence();
            return result;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ApiSearchLineDirection value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            // Every element write below goes through this composite, between beginStructure and
            // endStructure.
            StructureDecoder composite = new StructureDecoder(encoder.beginStructure(descriptor));
            String entityNumber = value.entityNumber;
            String backgroundBorder = value.backgroundBorder;
            String background = value.background;
            String foreground = value.foreground;
            String description = value.description;
            String direction = value.direction;
            String publicLineNumber = value.publicLineNumber;
            // Required elements 0 and 1 are written unconditionally, in index order.
            composite.encodeStringElement(descriptor, 0, entityNumber);
            composite.encodeStringElement(descriptor, 1, value.lineNumber);
            // An optional element is skipped while it holds its default null, unless the format
            // asks for defaults. Reading it back, the clear bit in deserialize restores the null.
            if (composite.shouldEncodeDefault(descriptor, 2) || publicLineNumber != null) {
                composite.encodeNullableElement(descriptor, 2, StringCodec.INSTANCE, publicLineNumber);
            }
            if (composite.shouldEncodeDefault(descriptor, 3) || direction != null) {
                composite.encodeNullableElement(descriptor, 3, StringCodec.INSTANCE, direction);
            }
            if (composite.shouldEncodeDefault(descriptor, 4) || description != null) {
                composite.encodeNullableElement(descriptor, 4, StringCodec.INSTANCE, description);
            }
            if (composite.shouldEncodeDefault(descriptor, 5) || foreground != null) {
                composite.encodeNullableElement(descriptor, 5, StringCodec.INSTANCE, foreground);
            }
            if (composite.shouldEncodeDefault(descriptor, 6) || background != null) {
                composite.encodeNullableElement(descriptor, 6, StringCodec.INSTANCE, background);
            }
            if (composite.shouldEncodeDefault(descriptor, 7) || backgroundBorder != null) {
                composite.encodeNullableElement(descriptor, 7, StringCodec.INSTANCE, backgroundBorder);
            }
            // endStructure closes the structure that beginStructure opened and must follow the
            // last element write.
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return BuiltinSerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // This is the untyped entry point from ModelSerializer. The cast throws
            // ClassCastException for any other type.
            serialize(encoder, (ApiSearchLineDirection) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
