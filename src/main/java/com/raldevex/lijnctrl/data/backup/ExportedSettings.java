/*
 * Carries six optional preference values, four strings and two booleans, as one value object with
 * field-by-field equals, hashCode and toString. The nested $serializer maps these fields to six
 * indexed elements of a fixed descriptor. serialize writes an element only when it is non-null or
 * the encoder asks for defaults. deserialize reads elements in whatever order the decoder yields
 * them, records which ones arrived in a bit mask, and then builds the object. Every default is
 * null, so an omitted element and an explicit null both decode to null, and a write followed by a
 * read gives back an equal object.
 */
package com.raldevex.lijnctrl.data.backup;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanValueSerializer;
import unnamed.ComposeHelpers;
import unnamed.GeneratedApi;
import unnamed.GeneratedClassSerializer;
import unnamed.GeneratedDescriptor;
import unnamed.SerializableClass;
import unnamed.SerializationErrors;
import unnamed.SerializerHelpers;
import unnamed.StringValueSerializer;
import unnamed.StructureDecoder;

@SerializableClass
public final class ExportedSettings {
    /**
     * Single shared Companion; its serializer() returns the one $serializer instance.
     */
    public static final Companion Companion = new Companion();
    /**
     * All six fields are public, mutable and may be null. A null field means the preference was
     * not set, and such a field is left out of the serialized form unless the encoder writes
     * defaults.
     */
    public Boolean planHistory;
    /**
     * encodeBackup fills this with the name() of an enum value, so it holds a constant's name
     * rather than free text.
     */
    public String theme;
    public String timeStyle;
    public Boolean useTransitous;
    /**
     * encodeBackup sets this to null when the route state does not use a language, which drops it
     * from the output.
     */
    public String messageLanguage;
    /**
     * Stored as a string, which encodeBackup fills with an enum name, not as a number.
     */
    public String nearbyRadius;

    /**
     * The argument order differs from the field declaration order. It follows theme, timeStyle,
     * messageLanguage, nearbyRadius, useTransitous, planHistory, which is also the descriptor's
     * element index order 0 to 5.
     */
    public ExportedSettings(String theme, String timeStyle, String messageLanguage, String nearbyRadius, Boolean useTransitous, Boolean planHistory) {
        this.theme = theme;
        this.timeStyle = timeStyle;
        this.messageLanguage = messageLanguage;
        this.nearbyRadius = nearbyRadius;
        this.useTransitous = useTransitous;
        this.planHistory = planHistory;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportedSettings)) {
            return false;
        }
        ExportedSettings exported = (ExportedSettings) obj;
        if (!ComposeHelpers.equalsNullSafe(this.theme, exported.theme)) {
            return false;
        }
        if (!ComposeHelpers.equalsNullSafe(this.timeStyle, exported.timeStyle)) {
            return false;
        }
        if (!ComposeHelpers.equalsNullSafe(this.messageLanguage, exported.messageLanguage)) {
            return false;
        }
        if (!ComposeHelpers.equalsNullSafe(this.nearbyRadius, exported.nearbyRadius)) {
            return false;
        }
        if (!ComposeHelpers.equalsNullSafe(this.useTransitous, exported.useTransitous)) {
            return false;
        }
        return ComposeHelpers.equalsNullSafe(this.planHistory, exported.planHistory);
    }

    @Override
    public final int hashCode() {
        String str = this.theme;
        int planHistoryHash = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.timeStyle;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.messageLanguage;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.nearbyRadius;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Boolean bool = this.useTransitous;
        int hashCode5 = (hashCode4 + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.planHistory;
        if (bool2 != null) {
            planHistoryHash = bool2.hashCode();
        }
        return hashCode5 + planHistoryHash;
    }

    @Override
    public final String toString() {
        String str = this.theme;
        String str2 = this.timeStyle;
        String str3 = this.messageLanguage;
        String str4 = this.nearbyRadius;
        Boolean bool = this.useTransitous;
        Boolean bool2 = this.planHistory;
        return "ExportedSettings(theme=" + str + ", timeStyle=" + str2 + ", messageLanguage=" + str3 + ", nearbyRadius=" + str4 + ", useTransitous=" + bool + ", planHistory=" + bool2 + ")";
    }

    /**
     * Sets every field to null. This is the default that SettingsExport both supplies for a
     * missing settings element and compares against before writing one.
     */
    public ExportedSettings() {
        this(null, null, null, null, null, null);
    }

    // Leaves every field unset; the deserializer fills them in.
    public ExportedSettings(int i) {}

    @GeneratedApi
    public static final class $serializer implements GeneratedClassSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block below. INSTANCE is declared earlier, so it is already
         * assigned when the descriptor is given a reference to it.
         */
        private static final SerialDescriptor descriptor;

        static {
            // The count 6 must match the number of addElement calls and the length of the array
            // from childSerializers.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.raldevex.lijnctrl.data.backup.ExportedSettings", INSTANCE, 6);
            // Each element is added with the same true flag, and all six have a null fallback in
            // deserialize when absent.
            generatedDescriptor.addElement("theme", true);
            generatedDescriptor.addElement("timeStyle", true);
            generatedDescriptor.addElement("messageLanguage", true);
            generatedDescriptor.addElement("nearbyRadius", true);
            generatedDescriptor.addElement("useTransitous", true);
            generatedDescriptor.addElement("planHistory", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[6];
            StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
            serializers[0] = SerializerHelpers.nullable(stringSerializer);
            serializers[1] = SerializerHelpers.nullable(stringSerializer);
            serializers[2] = SerializerHelpers.nullable(stringSerializer);
            serializers[3] = SerializerHelpers.nullable(stringSerializer);
            BooleanValueSerializer booleanSerializer = BooleanValueSerializer.INSTANCE;
            serializers[4] = SerializerHelpers.nullable(booleanSerializer);
            serializers[5] = SerializerHelpers.nullable(booleanSerializer);
            return serializers;
        }

        @Override
        public final ExportedSettings deserialize(Decoder decoder) {
            // getClass() throws NullPointerException here if decoder is null, before any reading
            // starts.
            decoder.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            StructureDecoder composite = new StructureDecoder(decoder.beginStructure(serialDescriptor));
            boolean reading = true;
            int mask = 0;
            String theme = null;
            String timeStyle = null;
            String messageLanguage = null;
            String nearbyRadius = null;
            Boolean useTransitous = null;
            Boolean planHistory = null;
            while (reading) {
                // The index follows the order in which the input presents elements, not the
                // descriptor order.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current local is handed over as the prior value for this index, so
                        // the decoder can see a value already read for the same element.
                        theme = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringValueSerializer.INSTANCE, theme);
                        // Worked example: input holding only theme and planHistory sets bits 1 and
                        // 32, so mask is 33 and the other four fields end as null.
                        mask |= 1;
                        break;
                    case 1:
                        timeStyle = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringValueSerializer.INSTANCE, timeStyle);
                        mask |= 2;
                        break;
                    case 2:
                        messageLanguage = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringValueSerializer.INSTANCE, messageLanguage);
                        mask |= 4;
                        break;
                    case 3:
                        nearbyRadius = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringValueSerializer.INSTANCE, nearbyRadius);
                        mask |= 8;
                        break;
                    case 4:
                        useTransitous = (Boolean) composite.decodeNullableSerializableElement(serialDescriptor, 4, BooleanValueSerializer.INSTANCE, useTransitous);
                        mask |= 16;
                        break;
                    case 5:
                        planHistory = (Boolean) composite.decodeNullableSerializableElement(serialDescriptor, 5, BooleanValueSerializer.INSTANCE, planHistory);
                        mask |= 32;
                        break;
                    default:
                        // Any index outside 0 to 5 goes to SerializationErrors.unknownField.
                        SerializationErrors.unknownField(index);
                        return null;
                }
            }
            // Runs only after the -1 index, closing the structure opened by beginStructure.
            composite.endStructure(serialDescriptor);
            ExportedSettings exportedSettings = new ExportedSettings(0);
            // A missing element and an element decoded as null both end as null, since null is the
            // default for all six fields.
            if ((mask & 1) == 0) {
                exportedSettings.theme = null;
            } else {
                exportedSettings.theme = theme;
            }
            if ((mask & 2) == 0) {
                exportedSettings.timeStyle = null;
            } else {
                exportedSettings.timeStyle = timeStyle;
            }
            if ((mask & 4) == 0) {
                exportedSettings.messageLanguage = null;
            } else {
                exportedSettings.messageLanguage = messageLanguage;
            }
            if ((mask & 8) == 0) {
                exportedSettings.nearbyRadius = null;
            } else {
                exportedSettings.nearbyRadius = nearbyRadius;
            }
            if ((mask & 16) == 0) {
                exportedSettings.useTransitous = null;
            } else {
                exportedSettings.useTransitous = useTransitous;
            }
            if ((mask & 32) == 0) {
                exportedSettings.planHistory = null;
            } else {
                exportedSettings.planHistory = planHistory;
            }
            // The store-store fence keeps the field writes above ordered before any later store,
            // such as one that publishes the returned reference.
            VarHandle.storeStoreFence();
            return exportedSettings;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes each element when the encoder wants defaults written or when the field is
         * non-null. With defaults off, a null field is left out entirely and reads back as null
         * through deserialize.
         */
        public final void serialize(Encoder encoder, ExportedSettings exportedSettings) {
            // Both getClass() calls throw NullPointerException on a null argument before the
            // structure is begun.
            encoder.getClass();
            exportedSettings.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            StructureDecoder composite = new StructureDecoder(encoder.beginStructure(serialDescriptor));
            if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || exportedSettings.theme != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 0, StringValueSerializer.INSTANCE, exportedSettings.theme);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || exportedSettings.timeStyle != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, StringValueSerializer.INSTANCE, exportedSettings.timeStyle);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || exportedSettings.messageLanguage != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, StringValueSerializer.INSTANCE, exportedSettings.messageLanguage);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || exportedSettings.nearbyRadius != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 3, StringValueSerializer.INSTANCE, exportedSettings.nearbyRadius);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || exportedSettings.useTransitous != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 4, BooleanValueSerializer.INSTANCE, exportedSettings.useTransitous);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || exportedSettings.planHistory != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 5, BooleanValueSerializer.INSTANCE, exportedSettings.planHistory);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ExportedSettings) o);
        }
    }

    public static final class Companion {
        /**
         * Always returns the same shared $serializer instance.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
