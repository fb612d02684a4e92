/*
 * Holds one trip record with three optional text fields and two lists, and converts it to and from
 * serialized form through the nested $serializer singleton that Companion.serializer() returns.
 * The descriptor fixes the element order 0 to 4 under the keys ritnummer, bestemming,
 * plaatsBestemming, vias and doorkomsten. childSerializers, deserialize and serialize all follow
 * that same order, so they must change together. A missing key decodes to a default, null for the
 * texts and gi0.d for the lists. serialize skips any value still equal to its default unless the
 * encoder asks for defaults, so an omitted key round-trips to the same object.
 */
package com.raldevex.lijnctrl.data.api;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeHelpers;
import unnamed.Util;
import unnamed.ac1;
import unnamed.bt0;
import unnamed.cz2;
import unnamed.gi0;
import unnamed.iq0;
import unnamed.kb0;
import unnamed.kn2;
import unnamed.kv2;
import unnamed.mr1;
import unnamed.p52;
import unnamed.tg3;
import unnamed.x81;
import unnamed.yx;
import unnamed.zd;
import unnamed.StructureDecoder;

/**
 * Plain mutable record. deserialize sets the public fields directly, and equals, hashCode and
 * toString cover all five fields in declaration order.
 */
@kn2
public final class ApiTrip {

    // Lazily created serializers per property; only the two list properties have one.
    public static final x81[] serializers;

    public static final Companion Companion = new Companion();
    public String trip;
    public String destination;
    public String placeDestination;
    /**
     * deserialize assigns each list either the decoded value or gi0.d. hashCode calls
     * passages.hashCode() without a null check, so passages must be non-null when the trip is
     * hashed.
     */
    public List vias;
    public List<ApiPassage> passages;

    static {
        // Slots match descriptor indices. Slots 0 to 2 stay null because the text elements use
        // tg3.N(kv2.a) instead, so only indices 3 and 4 may be looked up here.
        x81[] xs = new x81[5];
        xs[3] = iq0.G(ac1.PUBLICATION, new zd((byte) 3));
        xs[4] = iq0.G(ac1.PUBLICATION, new zd((byte) 4));
        serializers = xs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ApiTrip)) return false;
        ApiTrip apiTrip = (ApiTrip) obj;
        if (!ComposeHelpers.equalsNullSafe(this.trip, apiTrip.trip)) return false;
        if (!ComposeHelpers.equalsNullSafe(this.destination, apiTrip.destination)) return false;
        if (!ComposeHelpers.equalsNullSafe(this.placeDestination, apiTrip.placeDestination)) return false;
        if (!ComposeHelpers.equalsNullSafe(this.vias, apiTrip.vias)) return false;
        if (!ComposeHelpers.equalsNullSafe(this.passages, apiTrip.passages)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.trip;
        // Each step adds the next text field's hash, using 0 for null, then multiplies by 31. For
        // example, with trip hashing to 1 and the other two texts null, this gives 31, then 961,
        // then 29791 is passed to cz2.g with vias.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.destination;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.placeDestination;
        return this.passages.hashCode() + cz2.g(this.vias, (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31, 31);
    }

    @Override
    public final String toString() {
        String str = this.trip;
        String str2 = this.destination;
        String str3 = this.placeDestination;
        List list = this.vias;
        List list2 = this.passages;
        StringBuilder a = Util.buildStringChain("ApiTrip(trip=", str, ", destination=", str2, ", placeDestination=");
        a.append(str3);
        a.append(", vias=");
        a.append(list);
        a.append(", passages=");
        a.append(list2);
        a.append(")");
        return a.toString();
    }

    @kb0
    public static final class $serializer implements bt0 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public KSerializer[] typeParametersSerializers() {
            return tg3.m;
        }

        static {
            // The count 5 must match the number of l(...) calls below. Each call's position is the
            // index used in deserialize and serialize; for example, doorkomsten is index 4 and
            // maps to passages.
            p52 serialDesc = new p52("com.raldevex.lijnctrl.data.api.ApiTrip", INSTANCE, 5);
            serialDesc.l("ritnummer", true);
            serialDesc.l("bestemming", true);
            serialDesc.l("plaatsBestemming", true);
            serialDesc.l("vias", true);
            serialDesc.l("doorkomsten", true);
            descriptor = serialDesc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per element in index order: the three text elements share
            // tg3.N(kv2.a), and the lists take the ones held in ApiTrip.serializers.
            x81[] xs = ApiTrip.serializers;
            kv2 stringSerializer = kv2.a;
            return new KSerializer[]{
                tg3.N(stringSerializer),
                tg3.N(stringSerializer),
                tg3.N(stringSerializer),
                (KSerializer) xs[3].getValue(),
                (KSerializer) xs[4].getValue()
            };
        }

        @Override
        public final ApiTrip deserialize(Decoder decoder) {
            List list;
            List list2;
            decoder.getClass();
            SerialDescriptor desc = descriptor;
            yx composite = new yx(decoder.beginStructure(desc));
            x81[] xs = ApiTrip.serializers;
            String str = null;
            // Bit mask of the properties present in the input
            int i = 0;
            boolean reading = true;
            String str2 = null;
            String str3 = null;
            List list3 = null;
            List list4 = null;
            while (reading) {
                // Reads indices until -1. Each known index stores its value and ORs in its bit,
                // from 1 for index 0 up to 16 for index 4. Input holding only ritnummer and
                // doorkomsten ends with i = 1 | 16 = 17.
                int index = composite.k(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The value read so far is passed back as the last argument; text elements go
                    // through p and lists through t.
                    str = (String) composite.p(desc, 0, kv2.a, str);
                    i |= 1;
                } else if (index == 1) {
                    str2 = (String) composite.p(desc, 1, kv2.a, str2);
                    i |= 2;
                } else if (index == 2) {
                    str3 = (String) composite.p(desc, 2, kv2.a, str3);
                    i |= 4;
                } else if (index == 3) {
                    list3 = (List) composite.t(desc, 3, (KSerializer) xs[3].getValue(), list3);
                    i |= 8;
                } else {
                    if (index != 4) {
                        // Any index other than -1 or 0 to 4 is handed to mr1.b. If that call
                        // returns, deserialize yields null and skips composite.n.
                        mr1.b(index);
                        return null;
                    }
                    list4 = (List) composite.t(desc, 4, (KSerializer) xs[4].getValue(), list4);
                    i |= 16;
                }
            }
            composite.n(desc);
            ApiTrip apiTrip = new ApiTrip();
            // Each clear bit selects the default. With i = 17, trip and passages take the decoded
            // values, destination and placeDestination become null, and vias becomes gi0.d.
            if ((i & 1) == 0) {
                apiTrip.trip = null;
            } else {
                apiTrip.trip = str;
            }
            if ((i & 2) == 0) {
                apiTrip.destination = null;
            } else {
                apiTrip.destination = str2;
            }
            if ((i & 4) == 0) {
                apiTrip.placeDestination = null;
            } else {
                apiTrip.placeDestination = str3;
            }
            if ((i & 8) == 0) {
                list = gi0.d;
            } else {
                list = list3;
            }
            apiTrip.vias = list;
            if ((i & 16) == 0) {
                list2 = gi0.d;
            } else {
                list2 = list4;
            }
            apiTrip.passages = list2;
            // Keeps the field stores above from being reordered after later stores, such as one
            // that publishes the returned reference.
            VarHandle.storeStoreFence();
            return apiTrip;
        }

        public final void serialize(Encoder encoder, ApiTrip apiTrip) {
            encoder.getClass();
            // getClass() throws NullPointerException on null, so a null encoder or trip fails
            // before anything is written.
            apiTrip.getClass();
            List list = apiTrip.passages;
            List list2 = apiTrip.vias;
            String str = apiTrip.placeDestination;
            String str2 = apiTrip.destination;
            String str3 = apiTrip.trip;
            SerialDescriptor serialDescriptor = descriptor;
            StructureDecoder composite = new StructureDecoder(encoder.beginStructure(serialDescriptor));
            x81[] xs = ApiTrip.serializers;
            // An element is written when the encoder asks for defaults or its value differs from
            // what deserialize uses for a missing key. Later checks query
            // shouldEncodeElementDefault again instead of reusing encodeDefaults.
            boolean encodeDefaults = composite.shouldEncodeElementDefault(serialDescriptor, 0);
            gi0 empty = gi0.d;
            if (encodeDefaults || str3 != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 0, kv2.a, str3);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || str2 != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, kv2.a, str2);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || str != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, kv2.a, str);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || !ComposeHelpers.equalsNullSafe(list2, empty)) {
                composite.encodeSerializableElement(serialDescriptor, 3, (KSerializer) xs[3].getValue(), list2);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || !ComposeHelpers.equalsNullSafe(list, empty)) {
                composite.encodeSerializableElement(serialDescriptor, 4, (KSerializer) xs[4].getValue(), list);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge overload: the cast throws ClassCastException for anything other than an
            // ApiTrip.
            serialize(encoder, (ApiTrip) o);
        }
    }

    public static final class Companion {
        /**
         * Always returns the one shared $serializer instance.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
