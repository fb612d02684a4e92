/*
 * Describes a whole backup document. It holds an app-name tag, a format number, optional creation
 * and app-version strings, saved stops and lines, a filters map, optional home and work points,
 * and a nested ExportedSettings. The nested $serializer writes and reads it as ten indexed
 * elements, each with a default: the app-name constant, format 1, null, an empty list or map, or a
 * fresh ExportedSettings. serialize leaves a field out when it equals its default, unless the
 * encoder asks for defaults, and deserialize fills that default back in when the element is
 * absent. Keeping the two sets of defaults identical is what lets a written backup read back
 * equal.
 */
package com.raldevex.lijnctrl.data.backup;

import com.raldevex.lijnctrl.data.plan.SavedPoint;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeHelpers;
import unnamed.ElementSerializerFactory;
import unnamed.EmptyListValue;
import unnamed.EmptyMapValue;
import unnamed.GeneratedApi;
import unnamed.GeneratedClassSerializer;
import unnamed.GeneratedDescriptor;
import unnamed.HashHelpers;
import unnamed.IntValueSerializer;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.SerializableClass;
import unnamed.SerializationErrors;
import unnamed.SerializerHelpers;
import unnamed.StringValueSerializer;
import unnamed.StructureDecoder;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with null references and
 * format 0. encodeBackup and deserialize both assign every field afterwards.
 */
@SerializableClass
public final class SettingsExport {
    /**
     * Shared Companion; its serializer() gives the single $serializer instance that BackupCodec
     * uses for both encoding and decoding.
     */
    public static final Companion Companion = new Companion();
    // Lazily created serializers for the stops, lines and filters elements.
    public static final LazyValue[] typeSerializers = {null, null, null, null, LazyFactory.create(LazyMode.PUBLICATION, new ElementSerializerFactory((byte) 4)), LazyFactory.create(LazyMode.PUBLICATION, new ElementSerializerFactory((byte) 5)), LazyFactory.create(LazyMode.PUBLICATION, new ElementSerializerFactory((byte) 6)), null, null, null};
    /**
     * BackupCodec.parseBackup checks this against the fixed app-name constant, and a mismatch
     * rejects the backup.
     */
    public String app;
    public String appVersion;
    public String created;
    /**
     * Becomes an empty map when the element is missing from the input.
     */
    public Map filters;
    /**
     * Defaults to 1 when absent. parseBackup rejects any value above 1 with a different exception
     * flag than its other failures.
     */
    public int format;
    public SavedPoint home;
    /**
     * parseBackup casts each element to SavedLine while validating it.
     */
    public List lines;
    /**
     * parseBackup casts each element to SavedStop while validating it.
     */
    public List stops;
    /**
     * deserialize never leaves this null: an absent element becomes new ExportedSettings() with
     * every preference null.
     */
    public ExportedSettings settings;
    public SavedPoint work;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsExport)) {
            return false;
        }
        SettingsExport settingsExport = (SettingsExport) obj;
        if (!ComposeHelpers.equalsNullSafe(this.app, settingsExport.app)) {
            return false;
        }
        if (this.format != settingsExport.format) {
            return false;
        }
        if (!ComposeHelpers.equalsNullSafe(this.created, settingsExport.created)) {
            return false;
        }
        if (!ComposeHelpers.equalsNullSafe(this.appVersion, settingsExport.appVersion)) {
            return false;
        }
        if (!ComposeHelpers.equalsNullSafe(this.stops, settingsExport.stops)) {
            return false;
        }
        if (!ComposeHelpers.equalsNullSafe(this.lines, settingsExport.lines)) {
            return false;
        }
        if (!ComposeHelpers.equalsNullSafe(this.filters, settingsExport.filters)) {
            return false;
        }
        if (!ComposeHelpers.equalsNullSafe(this.home, settingsExport.home)) {
            return false;
        }
        if (!ComposeHelpers.equalsNullSafe(this.work, settingsExport.work)) {
            return false;
        }
        return ComposeHelpers.equalsNullSafe(this.settings, settingsExport.settings);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.app.hashCode() * 31;
        int hashCode2 = HashHelpers.hashInt(this.format, hashCode, 31);
        String str = this.created;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.appVersion;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        int hashCode5 = HashHelpers.hashObject(this.stops, hashCode4, 31);
        int hashCode6 = HashHelpers.hashObject(this.lines, hashCode5, 31);
        int hashCode7 = (this.filters.hashCode() + hashCode6) * 31;
        SavedPoint savedPoint = this.home;
        int hashCode8 = (hashCode7 + (savedPoint == null ? 0 : savedPoint.hashCode())) * 31;
        SavedPoint savedPoint2 = this.work;
        int hashCode9 = (hashCode8 + (savedPoint2 != null ? savedPoint2.hashCode() : 0)) * 31;
        return this.settings.hashCode() + hashCode9;
    }

    @Override
    public final String toString() {
        String str = this.app;
        int format = this.format;
        String str2 = this.created;
        String str3 = this.appVersion;
        List list = this.stops;
        List list2 = this.lines;
        Map map = this.filters;
        SavedPoint savedPoint = this.home;
        SavedPoint savedPoint2 = this.work;
        return "SettingsExport(app=" + str + ", format=" + format + ", created=" + str2 + ", appVersion=" + str3 + ", stops=" + list + ", lines=" + list2 + ", filters=" + map + ", home=" + savedPoint + ", work=" + savedPoint2 + ", settings=" + this.settings + ")";
    }

    @GeneratedApi
    public static final class $serializer implements GeneratedClassSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The count 10 must equal the number of addElement calls, the length of the
            // childSerializers array and the length of typeSerializers.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.raldevex.lijnctrl.data.backup.SettingsExport", INSTANCE, 10);
            generatedDescriptor.addElement("app", true);
            generatedDescriptor.addElement("format", true);
            generatedDescriptor.addElement("created", true);
            generatedDescriptor.addElement("appVersion", true);
            generatedDescriptor.addElement("stops", true);
            generatedDescriptor.addElement("lines", true);
            generatedDescriptor.addElement("filters", true);
            generatedDescriptor.addElement("home", true);
            generatedDescriptor.addElement("work", true);
            generatedDescriptor.addElement("settings", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            LazyValue[] lazySerializers = SettingsExport.typeSerializers;
            KSerializer[] serializers = new KSerializer[10];
            StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = IntValueSerializer.INSTANCE;
            serializers[2] = SerializerHelpers.nullable(stringSerializer);
            serializers[3] = SerializerHelpers.nullable(stringSerializer);
            // The stops, lines and filters serializers come from the typeSerializers entry at the
            // same index; getValue creates one on first use.
            serializers[4] = (KSerializer) lazySerializers[4].getValue();
            serializers[5] = (KSerializer) lazySerializers[5].getValue();
            serializers[6] = (KSerializer) lazySerializers[6].getValue();
            SavedPoint.$serializer pointSerializer = SavedPoint.$serializer.INSTANCE;
            serializers[7] = SerializerHelpers.nullable(pointSerializer);
            serializers[8] = SerializerHelpers.nullable(pointSerializer);
            // settings is non-nullable here; an absent settings element is covered by the default
            // in deserialize, not by a null.
            serializers[9] = ExportedSettings.$serializer.INSTANCE;
            return serializers;
        }

        @Override
        public final SettingsExport deserialize(Decoder decoder) {
            // getClass() throws NullPointerException when decoder is null, before any reading
            // starts.
            decoder.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            StructureDecoder composite = new StructureDecoder(decoder.beginStructure(serialDescriptor));
            LazyValue[] lazySerializers = SettingsExport.typeSerializers;
            boolean reading = true;
            int mask = 0;
            String app = null;
            int format = 0;
            String created = null;
            String appVersion = null;
            List stops = null;
            List lines = null;
            Map filters = null;
            SavedPoint home = null;
            SavedPoint work = null;
            ExportedSettings exportedSettings = null;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // app and format are decoded as plain non-nullable string and int values,
                        // unlike created and appVersion.
                        app = composite.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        format = composite.decodeIntElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        created = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringValueSerializer.INSTANCE, created);
                        mask |= 4;
                        break;
                    case 3:
                        appVersion = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringValueSerializer.INSTANCE, appVersion);
                        mask |= 8;
                        break;
                    case 4:
                        // The current local is handed over as the prior value, the same way as for
                        // every other element.
                        stops = (List) composite.decodeSerializableElement(serialDescriptor, 4, (KSerializer) lazySerializers[4].getValue(), stops);
                        mask |= 16;
                        break;
                    case 5:
                        lines = (List) composite.decodeSerializableElement(serialDescriptor, 5, (KSerializer) lazySerializers[5].getValue(), lines);
                        mask |= 32;
                        break;
                    case 6:
                        filters = (Map) composite.decodeSerializableElement(serialDescriptor, 6, (KSerializer) lazySerializers[6].getValue(), filters);
                        mask |= 64;
                        break;
                    case 7:
                        home = (SavedPoint) composite.decodeNullableSerializableElement(serialDescriptor, 7, SavedPoint.$serializer.INSTANCE, home);
                        mask |= 128;
                        break;
                    case 8:
                        work = (SavedPoint) composite.decodeNullableSerializableElement(serialDescriptor, 8, SavedPoint.$serializer.INSTANCE, work);
                        mask |= 256;
                        break;
                    case 9:
                        exportedSettings = (ExportedSettings) composite.decodeSerializableElement(serialDescriptor, 9, ExportedSettings.$serializer.INSTANCE, exportedSettings);
                        mask |= 512;
                        break;
                    default:
                        SerializationErrors.unknownField(index);
                        return null;
                }
            }
            composite.endStructure(serialDescriptor);
            // Built through the implicit constructor. Every field is then assigned below, so none
            // keeps its constructor default.
            SettingsExport settingsExport = new SettingsExport();
            // Worked example: input holding only format and stops sets bits 2 and 16, giving mask
            // 18. app then gets the fixed constant, lines an empty list, filters an empty map,
            // home and work null, and settings a fresh ExportedSettings.
            if ((mask & 1) == 0) {
                settingsExport.app = "LijnCtrl";
            } else {
                settingsExport.app = app;
            }
            if ((mask & 2) == 0) {
                settingsExport.format = 1;
            } else {
                settingsExport.format = format;
            }
            if ((mask & 4) == 0) {
                settingsExport.created = null;
            } else {
                settingsExport.created = created;
            }
            if ((mask & 8) == 0) {
                settingsExport.appVersion = null;
            } else {
                settingsExport.appVersion = appVersion;
            }
            // A missing collection becomes a shared empty value rather than null, so parseBackup's
            // loops see an empty list.
            if ((mask & 16) == 0) {
                settingsExport.stops = EmptyListValue.INSTANCE;
            } else {
                settingsExport.stops = stops;
            }
            if ((mask & 32) == 0) {
                settingsExport.lines = EmptyListValue.INSTANCE;
            } else {
                settingsExport.lines = lines;
            }
            if ((mask & 64) == 0) {
                settingsExport.filters = EmptyMapValue.INSTANCE;
            } else {
                settingsExport.filters = filters;
            }
            if ((mask & 128) == 0) {
                settingsExport.home = null;
            } else {
                settingsExport.home = home;
            }
            if ((mask & 256) == 0) {
                settingsExport.work = null;
            } else {
                settingsExport.work = work;
            }
            // This fresh ExportedSettings equals the one that serialize compares against, which
            // keeps the write-then-read round trip equal.
            if ((mask & 512) == 0) {
                settingsExport.settings = new ExportedSettings();
            } else {
                settingsExport.settings = exportedSettings;
            }
            return settingsExport;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SettingsExport settingsExport) {
            // Copies every field into a local first. It then writes each element only when the
            // encoder wants defaults or the value differs from that element's default.
            encoder.getClass();
            settingsExport.getClass();
            ExportedSettings exportedSettings = settingsExport.settings;
            SavedPoint savedPoint = settingsExport.work;
            SavedPoint savedPoint2 = settingsExport.home;
            Map map = settingsExport.filters;
            List list = settingsExport.lines;
            List list2 = settingsExport.stops;
            String str = settingsExport.appVersion;
            String str2 = settingsExport.created;
            int format = settingsExport.format;
            String str3 = settingsExport.app;
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            StructureDecoder composite = new StructureDecoder(encoder.beginStructure(serialDescriptor));
            LazyValue[] serializers = typeSerializers;
            // Worked example, with defaults off: take a backup from encodeBackup with one stop,
            // empty default lines and filters, no home or work, and all-null settings. Only
            // created (if non-null), appVersion and stops are written. app equals the constant and
            // format is 1, so both are left out.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || !ComposeHelpers.equalsNullSafe(str3, "LijnCtrl")) {
                composite.encodeStringElement(serialDescriptor, 0, str3);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || format != 1) {
                composite.encodeIntElement(serialDescriptor, 1, format);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || str2 != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, StringValueSerializer.INSTANCE, str2);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || str != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 3, StringValueSerializer.INSTANCE, str);
            }
            // An omitted stops element decodes back to the same empty default, so leaving it out
            // loses nothing.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || !ComposeHelpers.equalsNullSafe(list2, EmptyListValue.INSTANCE)) {
                composite.encodeSerializableElement(serialDescriptor, 4, (KSerializer) serializers[4].getValue(), list2);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || !ComposeHelpers.equalsNullSafe(list, EmptyListValue.INSTANCE)) {
                composite.encodeSerializableElement(serialDescriptor, 5, (KSerializer) serializers[5].getValue(), list);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 6) || !ComposeHelpers.equalsNullSafe(map, EmptyMapValue.INSTANCE)) {
                composite.encodeSerializableElement(serialDescriptor, 6, (KSerializer) serializers[6].getValue(), map);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 7) || savedPoint2 != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 7, SavedPoint.$serializer.INSTANCE, savedPoint2);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 8) || savedPoint != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 8, SavedPoint.$serializer.INSTANCE, savedPoint);
            }
            // Allocates an all-null ExportedSettings for the comparison. Because
            // ExportedSettings.equals compares field by field, a settings object whose six fields
            // are all null is omitted.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 9) || !ComposeHelpers.equalsNullSafe(exportedSettings, new ExportedSettings())) {
                composite.encodeSerializableElement(serialDescriptor, 9, ExportedSettings.$serializer.INSTANCE, exportedSettings);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SettingsExport) o);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer instance, which BackupCodec casts to KSerializer before
         * use.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
