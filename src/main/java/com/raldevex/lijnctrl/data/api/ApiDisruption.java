/*
 * Holds a disruption record and maps it to and from a kotlinx.serialization structure through the
 * nested $serializer singleton. The record has a single title and description, map forms of both,
 * a period, line directions and a reference. All seven elements are optional: deserialize fills
 * missing strings and the period with null, and fills missing maps and the list with EmptyMapValue
 * and EmptyListValue. serialize skips each element that still equals its default, unless the
 * format asks for defaults. The map and list elements use lazily built serializers from
 * fieldSerializers, indexed by element position, so childSerializers, deserialize and serialize
 * all depend on the element order set in the static block.
 */
package com.raldevex.lijnctrl.data.api;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuiltinSerializers;
import unnamed.ComposeHelpers;
import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.EmptyListValue;
import unnamed.EmptyMapValue;
import unnamed.GeneratedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.Lazy;
import unnamed.LazyHelpers;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.SerializerFactory;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.UnknownFieldHelper;
import unnamed.StructureDecoder;

@Serializable
public final class ApiDisruption {
    public static final Companion Companion = new Companion();

    /**
     * Element 0, serial name "titel"; null when absent.
     */
    public String title;

    /**
     * Element 1, serial name "titelMeertalig"; set to EmptyMapValue.INSTANCE when the input lacks
     * it.
     */
    public Map titles;

    /**
     * Element 2, serial name "omschrijving"; null when absent.
     */
    public String description;

    /**
     * Element 3, serial name "omschrijvingMeertalig"; defaults to EmptyMapValue.INSTANCE in the
     * same way as titles.
     */
    public Map descriptions;

    /**
     * Element 4, decoded with ApiPeriod's own serializer; null when absent.
     */
    public ApiPeriod period;

    /**
     * Element 5, serial name "lijnrichtingen"; set to EmptyListValue.INSTANCE when absent.
     */
    public List lineDirections;

    /**
     * Element 6, serial name "referentieOmleiding"; null when absent.
     */
    public String reference;

    public ApiDisruption() {
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ApiDisruption(title=");
        sb.append(this.title);
        sb.append(", titles=");
        sb.append(this.titles);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", descriptions=");
        sb.append(this.descriptions);
        sb.append(", period=");
        sb.append(this.period);
        sb.append(", lineDirections=");
        sb.append(this.lineDirections);
        sb.append(", reference=");
        sb.append(this.reference);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        final int periodHash = this.period == null ? 0 : this.period.hashCode();
        final int lineDirectionsHash = this.lineDirections.hashCode();
        // Folds the seven field hashes in declaration order with multiplier 31. The nullable
        // strings and the period count as 0 when null, while the maps and the list are hashed
        // directly.
        return ((((((((((((this.title == null ? 0 : this.title.hashCode()) * 31) + this.titles.hashCode()) * 31) + (this.description == null ? 0 : this.description.hashCode())) * 31) + this.descriptions.hashCode()) * 31) + periodHash) * 31) + lineDirectionsHash) * 31) + (this.reference == null ? 0 : this.reference.hashCode());
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof ApiDisruption)) return false;
        final ApiDisruption that = (ApiDisruption) other;
        // Compares the fields in declaration order and returns false at the first one that
        // differs.
        if (!ComposeHelpers.equalsNullSafe(this.title, that.title)) return false;
        if (!ComposeHelpers.equalsNullSafe(this.titles, that.titles)) return false;
        if (!ComposeHelpers.equalsNullSafe(this.description, that.description)) return false;
        if (!ComposeHelpers.equalsNullSafe(this.descriptions, that.descriptions)) return false;
        if (!ComposeHelpers.equalsNullSafe(this.period, that.period)) return false;
        if (!ComposeHelpers.equalsNullSafe(this.lineDirections, that.lineDirections)) return false;
        return ComposeHelpers.equalsNullSafe(this.reference, that.reference);
    }

    public static final class Companion {
        /**
         * Returns the shared singleton created in the $serializer static block.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @GeneratedMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;

        public static final ApiDisruption.$serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Positions match element indices: nullable string serializers at 0, 2 and 6, the
            // nullable ApiPeriod serializer at 4, and the lazily created serializers for the map
            // and list elements at 1, 3 and 5.
            return new KSerializer<?>[] {
                BuiltinSerializers.nullable(StringSerializer.INSTANCE),
                (KSerializer) ApiDisruption.fieldSerializers[1].getValue(),
                BuiltinSerializers.nullable(StringSerializer.INSTANCE),
                (KSerializer) ApiDisruption.fieldSerializers[3].getValue(),
                BuiltinSerializers.nullable(ApiPeriod.$serializer.INSTANCE),
                (KSerializer) ApiDisruption.fieldSerializers[5].getValue(),
                BuiltinSerializers.nullable(StringSerializer.INSTANCE)
            };
        }

        @Override
        public final ApiDisruption deserialize(final Decoder decoder) {
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeDecoder composite = decoder.beginStructure(descriptor);
            // The shared array is read once, so every map or list element in this pass uses the
            // same lazy holders. getValue builds each serializer on first use.
            final Lazy[] serializerCache = ApiDisruption.fieldSerializers;
            boolean keepLooping = true;
            // Bit i records that element i was decoded, from 1 for title up to 64 for reference.
            int seen = 0;
            String title = null;
            Map titles = null;
            String description = null;
            Map descriptions = null;
            ApiPeriod period = null;
            List lineDirections = null;
            String reference = null;
            while (keepLooping) {
                final int index = composite.decodeElementIndex(descriptor);
                if (index == -1) {
                    keepLooping = false;
                } else if (index == 0) {
                    title = (String) composite.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        StringSerializer.INSTANCE,
                        title
                    );
                    seen |= 1;
                } else if (index == 1) {
                    // Unlike the string elements, the map goes through the non-nullable decode
                    // call, using the serializer held at index 1 of the cache.
                    titles = (Map) composite.decodeSerializableElement(
                        descriptor,
                        1,
                        (KSerializer) serializerCache[1].getValue(),
                        titles
                    );
                    seen |= 2;
                } else if (index == 2) {
                    description = (String) composite.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        StringSerializer.INSTANCE,
                        description
                    );
                    seen |= 4;
                } else if (index == 3) {
                    descriptions = (Map) composite.decodeSerializableElement(
                        descriptor,
                        3,
                        (KSerializer) serializerCache[3].getValue(),
                        descriptions
                    );
                    seen |= 8;
                } else if (index == 4) {
                    period = (ApiPeriod) composite.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        ApiPeriod.$serializer.INSTANCE,
                        period
                    );
                    seen |= 16;
                } else if (index == 5) {
                    // The list is decoded like the maps, with the serializer held at index 5 of
                    // the cache.
                    lineDirections = (List) composite.decodeSerializableElement(
                        descriptor,
                        5,
                        (KSerializer) serializerCache[5].getValue(),
                        lineDirections
                    );
                    seen |= 32;
                } else if (index == 6) {
                    reference = (String) composite.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        StringSerializer.INSTANCE,
                        reference
                    );
                    seen |= 64;
                } else {
                    // Any index above 6 goes to UnknownFieldHelper; the null return is reached
                    // only if that helper returns.
                    UnknownFieldHelper.throwUnknownField(index);
                    return null;
                }
            }
            composite.endStructure(descriptor);
            // No element is required, so there is no missing-field check, and an empty input
            // object yields an instance made entirely of defaults.
            final ApiDisruption value = new ApiDisruption();
            // For input holding only "titel" and "periode", seen is 1 | 16 = 17. Title and period
            // take the decoded values, titles and descriptions become EmptyMapValue.INSTANCE,
            // lineDirections becomes EmptyListValue.INSTANCE, and description and reference stay
            // null.
            if ((seen & 1) == 0) {
                value.title = null;
            } else {
                value.title = title;
            }
            if ((seen & 2) == 0) {
                value.titles = EmptyMapValue.INSTANCE;
            } else {
                value.titles = titles;
            }
            if ((seen & 4) == 0) {
                value.description = null;
            } else {
                value.description = description;
            }
            if ((seen & 8) == 0) {
                value.descriptions = EmptyMapValue.INSTANCE;
            } else {
                value.descriptions = descriptions;
            }
            if ((seen & 16) == 0) {
                value.period = null;
            } else {
                value.period = period;
            }
            if ((seen & 32) == 0) {
                value.lineDirections = EmptyListValue.INSTANCE;
            } else {
                value.lineDirections = lineDirections;
            }
            if ((seen & 64) == 0) {
                value.reference = null;
            } else {
                value.reference = reference;
            }
            return value;
        }

        public final void serialize(final Encoder encoder, final ApiDisruption value) {
            final SerialDescriptor descriptor = $serializer.descriptor;
            final StructureDecoder composite = new StructureDecoder(encoder.beginStructure(descriptor));
            final Lazy[] serializerCache = ApiDisruption.fieldSerializers;
            // Each element is written only when shouldEncodeElementDefault is true or when the
            // value differs from its default. That default is null for the strings and for period.
            if (composite.shouldEncodeElementDefault(descriptor, 0) || value.title != null) {
                composite.encodeNullableSerializableElement(
                    descriptor,
                    0,
                    StringSerializer.INSTANCE,
                    value.title
                );
            }
            // Maps are compared with EmptyMapValue.INSTANCE, so a value equal to that empty
            // default is left out and reads back as the same default.
            if (composite.shouldEncodeElementDefault(descriptor, 1) || !ComposeHelpers.equalsNullSafe(value.titles, EmptyMapValue.INSTANCE)) {
                composite.encodeSerializableElement(
                    descriptor,
                    1,
                    (KSerializer) serializerCache[1].getValue(),
                    value.titles
                );
            }
            if (composite.shouldEncodeElementDefault(descriptor, 2) || value.description != null) {
                composite.encodeNullableSerializableElement(
                    descriptor,
                    2,
                    StringSerializer.INSTANCE,
                    value.description
                );
            }
            if (composite.shouldEncodeElementDefault(descriptor, 3) || !ComposeHelpers.equalsNullSafe(value.descriptions, EmptyMapValue.INSTANCE)) {
                composite.encodeSerializableElement(
                    descriptor,
                    3,
                    (KSerializer) serializerCache[3].getValue(),
                    value.descriptions
                );
            }
            // The period is written through the same ApiPeriod serializer that deserialize uses,
            // with its nullable variant.
            if (composite.shouldEncodeElementDefault(descriptor, 4) || value.period != null) {
                composite.encodeNullableSerializableElement(
                    descriptor,
                    4,
                    ApiPeriod.$serializer.INSTANCE,
                    value.period
                );
            }
            // The list follows the same rule, compared against EmptyListValue.INSTANCE.
            if (composite.shouldEncodeElementDefault(descriptor, 5) || !ComposeHelpers.equalsNullSafe(value.lineDirections, EmptyListValue.INSTANCE)) {
                composite.encodeSerializableElement(
                    descriptor,
                    5,
                    (KSerializer) serializerCache[5].getValue(),
                    value.lineDirections
                );
            }
            if (composite.shouldEncodeElementDefault(descriptor, 6) || value.reference != null) {
                composite.encodeNullableSerializableElement(
                    descriptor,
                    6,
                    StringSerializer.INSTANCE,
                    value.reference
                );
            }
            // Closes the structure opened above; it must come after the last element is written.
            composite.endStructure(descriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return BuiltinSerializers.EMPTY_TYPE_PARAMS;
        }

        @Override
        public void serialize(final Encoder encoder, final Object value) {
            serialize(encoder, (ApiDisruption) value);
        }

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor pluginDescriptor =
                new PluginGeneratedSerialDescriptor(
                    "com.raldevex.lijnctrl.data.api.ApiDisruption",
                    instance,
                    7
                );
            // All seven elements are registered as optional, in the order that fixes indices 0 to
            // 6 used by the methods above. The serial names differ from the field names, so an
            // input key such as "titel" fills title.
            pluginDescriptor.addElement("titel", true);
            pluginDescriptor.addElement("titelMeertalig", true);
            pluginDescriptor.addElement("omschrijving", true);
            pluginDescriptor.addElement("omschrijvingMeertalig", true);
            pluginDescriptor.addElement("periode", true);
            pluginDescriptor.addElement("lijnrichtingen", true);
            pluginDescriptor.addElement("referentieOmleiding", true);
            descriptor = pluginDescriptor;
        }

    }

    // Lazily created serializers for the map and list elements; null for the other elements.
    public static final Lazy[] fieldSerializers = new Lazy[] {
        null,
        LazyHelpers.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory((byte) 15)),
        null,
        LazyHelpers.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory((byte) 16)),
        null,
        LazyHelpers.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory((byte) 17)),
        null
    };

}
