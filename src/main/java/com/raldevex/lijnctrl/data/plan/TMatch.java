/*
 * Holds a record of a type, a name, an optional id, lat/lon coordinates, optional street, house
 * number, zip and country, and an areas list, together with its kotlinx-serialization serializer.
 * The nested $serializer singleton fixes ten element indices, and childSerializers, deserialize
 * and serialize all depend on that same order. Decoding notes which elements arrived in a bitmask
 * and fills every absent one with a default. Encoding skips any element still equal to that
 * default unless the encoder asks for defaults, so a round trip restores what was left out.
 * Companion.serializer hands out the singleton, and equals, hashCode and toString cover all ten
 * fields.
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
import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.ElementSerializer;
import unnamed.EmptyListValue;
import unnamed.GeneratedDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.JsonSerializeWith;
import kotlin.Lazy;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.SerializationErrors;
import unnamed.SerializerMarker;
import unnamed.SerializerUtils;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.Util;
import unnamed.StructureDecoder;

@JsonSerializeWith
public final class TMatch {

    /**
     * Gives access to the shared serializer; it is created when TMatch is initialised.
     */
    public static final Companion Companion = new Companion();
    // Only the areas list needs a lazily created serializer.
    public static final Lazy[] serializers = {null, null, null, null, null, null, null, null, null, LazyFactory.lazy(LazyMode.PUBLICATION, new ElementSerializer((byte) 18))};
    /**
     * The serializer treats type and name as non-null strings that default to "" when absent,
     * while a TMatch built with new TMatch() leaves them null until assigned.
     */
    public String type;
    public String name;
    /**
     * id and the four address fields after lat/lon are nullable and default to null when their
     * keys are absent.
     */
    public String id;
    /**
     * lat and lon default to 0.0, and the encoder treats only positive zero as that default, so
     * -0.0 and NaN are still written.
     */
    public double lat;
    public double lon;
    /** type, lat and lon under the names the address search (GeocodeSearch) reads; deserialize fills them. */
    public String transportType;
    public double latitude;
    public double longitude;
    public String street;
    public String houseNumber;
    public String zip;
    public String country;
    /**
     * After deserialize, areas holds either the decoded list or EmptyListValue.INSTANCE and is
     * never null; its element serializer comes from slot 9 of serializers.
     */
    public List areas;

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block; the position of each addElement call is the index used
         * by every switch case and encode call below, so reordering them breaks both directions.
         */
        private static final SerialDescriptor descriptor;

        static {
            // The trailing 10 is the element count and must equal the number of addElement calls;
            // every element passes true, matching the fact that deserialize has a default for each
            // one.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.raldevex.lijnctrl.data.plan.TMatch", INSTANCE, 10);
            generatedDescriptor.addElement("type", true);
            generatedDescriptor.addElement("name", true);
            generatedDescriptor.addElement("id", true);
            generatedDescriptor.addElement("lat", true);
            generatedDescriptor.addElement("lon", true);
            generatedDescriptor.addElement("street", true);
            generatedDescriptor.addElement("houseNumber", true);
            generatedDescriptor.addElement("zip", true);
            generatedDescriptor.addElement("country", true);
            generatedDescriptor.addElement("areas", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazyArr = TMatch.serializers;
            Lazy lazy = lazyArr[9];
            KSerializer[] kSerializerArr = new KSerializer[10];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            kSerializerArr[0] = stringSerializer;
            kSerializerArr[1] = stringSerializer;
            kSerializerArr[2] = SerializerUtils.nullable(stringSerializer);
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            kSerializerArr[3] = doubleSerializer;
            kSerializerArr[4] = doubleSerializer;
            kSerializerArr[5] = SerializerUtils.nullable(stringSerializer);
            kSerializerArr[6] = SerializerUtils.nullable(stringSerializer);
            kSerializerArr[7] = SerializerUtils.nullable(stringSerializer);
            kSerializerArr[8] = SerializerUtils.nullable(stringSerializer);
            kSerializerArr[9] = (KSerializer) lazy.getValue();
            return kSerializerArr;
        }

        @Override
        public final TMatch deserialize(Decoder decoder) {
            // Calling getClass rejects a null decoder with a NullPointerException before any
            // structure is opened.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Lazy[] lazyArr = TMatch.serializers;
            // These locals only collect input; the mask, not their starting values, decides which
            // of them reach the object.
            String type = null;
            String name = null;
            String id = null;
            double lat = 0.0;
            double lon = 0.0;
            String street = null;
            String houseNumber = null;
            String zip = null;
            String country = null;
            List areas = null;
            // Bit n is set once element n has been read. For example, input holding only name and
            // lat gives 2 | 8 = 10, so type falls back to "", lon to 0.0, areas to the empty list
            // and the rest to null.
            int mask = 0;
            boolean running = true;
            while (running) {
                // The decoder reports elements in the order the input has them, so the loop keeps
                // asking until it returns -1.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        type = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        name = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        // The value read so far is passed as the previous value, so a repeated key
                        // is decoded with the earlier result at hand; the last read wins.
                        id = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, id);
                        mask |= 4;
                        break;
                    case 3:
                        lat = compositeDecoder.decodeDoubleElement(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        lon = compositeDecoder.decodeDoubleElement(serialDescriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        street = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, street);
                        mask |= 32;
                        break;
                    case 6:
                        houseNumber = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, houseNumber);
                        mask |= 64;
                        break;
                    case 7:
                        zip = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, zip);
                        mask |= 128;
                        break;
                    case 8:
                        country = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, country);
                        mask |= 256;
                        break;
                    case 9:
                        areas = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 9, (KSerializer) lazyArr[9].getValue(), areas);
                        mask |= 512;
                        break;
                    // Any index outside 0 to 9 is handed to SerializationErrors.throwUnknownIndex
                    // together with the offending index.
                    default:
                        SerializationErrors.throwUnknownIndex(index);
                        return null;
                }
            }
            // The structure is closed before the object is built, so a failure there leaves no
            // partly filled TMatch.
            compositeDecoder.endStructure(serialDescriptor);
            // Every field is assigned below from either the input or its default, so none keeps
            // the null or zero of the implicit constructor.
            TMatch tMatch = new TMatch();
            if ((mask & 1) == 0) {
                tMatch.type = "";
            } else {
                tMatch.type = type;
            }
            if ((mask & 2) == 0) {
                tMatch.name = "";
            } else {
                tMatch.name = name;
            }
            if ((mask & 4) == 0) {
                tMatch.id = null;
            } else {
                tMatch.id = id;
            }
            if ((mask & 8) == 0) {
                tMatch.lat = 0.0d;
            } else {
                tMatch.lat = lat;
            }
            if ((mask & 16) == 0) {
                tMatch.lon = 0.0d;
            } else {
                tMatch.lon = lon;
            }
            if ((mask & 32) == 0) {
                tMatch.street = null;
            } else {
                tMatch.street = street;
            }
            if ((mask & 64) == 0) {
                tMatch.houseNumber = null;
            } else {
                tMatch.houseNumber = houseNumber;
            }
            if ((mask & 128) == 0) {
                tMatch.zip = null;
            } else {
                tMatch.zip = zip;
            }
            if ((mask & 256) == 0) {
                tMatch.country = null;
            } else {
                tMatch.country = country;
            }
            // A missing areas key gives the shared empty list instance, which serialize recognises
            // by equality and omits again.
            if ((mask & 512) == 0) {
                tMatch.areas = EmptyListValue.INSTANCE;
            } else {
                tMatch.areas = areas;
            }
            // The store-store fence keeps the field writes above from being reordered after the
            // store that publishes the returned reference.
            tMatch.transportType = tMatch.type;
            tMatch.latitude = tMatch.lat;
            tMatch.longitude = tMatch.lon;
            VarHandle.storeStoreFence();
            return tMatch;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes elements in index order. Each one is skipped when it equals its deserialize
         * default, but when shouldEncodeElementDefault returns true all ten are written.
         */
        public final void serialize(Encoder encoder, TMatch tMatch) {
            // These getClass calls reject a null encoder or a null value with a
            // NullPointerException before encoding begins.
            encoder.getClass();
            tMatch.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            StructureDecoder compositeEncoder = new StructureDecoder(encoder.beginStructure(serialDescriptor));
            // A type of "" counts as the default and is left out; decoding the missing key
            // restores "", so nothing is lost.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !ComposeHelpers.equalsNullSafe(tMatch.type, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 0, tMatch.type);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !ComposeHelpers.equalsNullSafe(tMatch.name, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 1, tMatch.name);
            }
            String id = tMatch.id;
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || id != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, id);
            }
            double lat = tMatch.lat;
            // Double.compare separates -0.0 from 0.0 and finds NaN unequal to 0.0, so only a
            // positive zero latitude is omitted.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || Double.compare(lat, 0.0d) != 0) {
                compositeEncoder.encodeDoubleElement(serialDescriptor, 3, lat);
            }
            double lon = tMatch.lon;
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || Double.compare(lon, 0.0d) != 0) {
                compositeEncoder.encodeDoubleElement(serialDescriptor, 4, lon);
            }
            String street = tMatch.street;
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || street != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, street);
            }
            String houseNumber = tMatch.houseNumber;
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || houseNumber != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, houseNumber);
            }
            String zip = tMatch.zip;
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || zip != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, zip);
            }
            String country = tMatch.country;
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || country != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, country);
            }
            // areas is omitted when it equals EmptyListValue.INSTANCE, and it is written with the
            // same lazy serializer that childSerializers and deserialize use.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || !ComposeHelpers.equalsNullSafe(tMatch.areas, EmptyListValue.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 9, (KSerializer) TMatch.serializers[9].getValue(), tMatch.areas);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // TMatch has no type parameters, so the shared empty serializer array is returned.
            return SerializerUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TMatch) value);
        }
    }

    public static final class Companion {
        /**
         * Returns the singleton, so all callers share one descriptor and one lazily built areas
         * serializer.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Compares all ten fields. The doubles go through Double.compare, so two NaN coordinates
        // are equal while 0.0 and -0.0 differ.
        if (this == other) return true;
        if (!(other instanceof TMatch)) return false;
        TMatch that = (TMatch) other;
        if (!ComposeHelpers.equalsNullSafe(type, that.type)) return false;
        if (!ComposeHelpers.equalsNullSafe(name, that.name)) return false;
        if (!ComposeHelpers.equalsNullSafe(id, that.id)) return false;
        if (Double.compare(lat, that.lat) != 0) return false;
        if (Double.compare(lon, that.lon) != 0) return false;
        if (!ComposeHelpers.equalsNullSafe(street, that.street)) return false;
        if (!ComposeHelpers.equalsNullSafe(houseNumber, that.houseNumber)) return false;
        if (!ComposeHelpers.equalsNullSafe(zip, that.zip)) return false;
        if (!ComposeHelpers.equalsNullSafe(country, that.country)) return false;
        return ComposeHelpers.equalsNullSafe(areas, that.areas);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with factor 31. type and areas are dereferenced
        // directly and must be non-null, which deserialize always provides.
        int hash = HashUtils.combineString(type.hashCode() * 31, 31, name);
        // A null optional field adds 0 before the multiply by 31.
        hash = (hash + (id == null ? 0 : id.hashCode())) * 31;
        hash = HashUtils.combineDouble(lat, hash, 31);
        hash = HashUtils.combineDouble(lon, hash, 31);
        hash = (hash + (street == null ? 0 : street.hashCode())) * 31;
        hash = (hash + (houseNumber == null ? 0 : houseNumber.hashCode())) * 31;
        hash = (hash + (zip == null ? 0 : zip.hashCode())) * 31;
        hash = (hash + (country == null ? 0 : country.hashCode())) * 31;
        // areas is the last term and is added without a further multiply.
        return areas.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Labels and values are passed interleaved so that each label comes just before the value
        // it names; keep that pairing when adding a field.
        StringBuilder builder = Util.builderOf("TMatch(type=", type, ", name=", name, ", id=");
        builder.append(id);
        builder.append(", lat=");
        builder.append(lat);
        builder.append(", lon=");
        builder.append(lon);
        builder.append(", street=");
        Util.appendFields(builder, street, ", houseNumber=", houseNumber, ", zip=");
        Util.appendFields(builder, zip, ", country=", country, ", areas=");
        return builder.append(areas).append(")").toString();
    }

    /** The serializer as Kotlin code asks for it (TMatch.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<TMatch> serializer() {
        return (kotlinx.serialization.KSerializer<TMatch>) (kotlinx.serialization.KSerializer<?>) Companion.serializer();
    }
}
