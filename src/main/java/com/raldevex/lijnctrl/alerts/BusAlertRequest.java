/*
 * Describes what an alert is for: eight text fields that place a trip at a stop on a line, with
 * display names, plus how many minutes before departure to alert. It provides value equality,
 * hashing, a readable toString and a serializer in which every field is required. BusAlert embeds
 * one of these, and its serializer calls this nested serializer for its request element.
 */
package com.raldevex.lijnctrl.alerts;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeHelpers;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.GeneratedSerializers;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.JsonSerializeWith;
import unnamed.PluginExceptions;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.UnknownFieldHelper;
import unnamed.StructureDecoder;

@Serializable
public final class BusAlertRequest {
    public static final Companion Companion = new Companion();
    /**
     * All fields are public and mutable and only the default constructor exists, so deserialize
     * creates an empty instance and then assigns each field; until that happens the strings are
     * null.
     */
    public String entity;
    public String stop;
    public String stopName;
    public String line;
    public String lineLabel;
    public String direction;
    public String trip;
    public String destination;
    /**
     * Takes part in equals and hashCode, so two requests that differ only in minutes are unequal,
     * yet they give the same BusAlert.requestKey.
     */
    public int minutesBefore;

    public String toString() {
        String entity = this.entity;
        String stop = this.stop;
        String stopName = this.stopName;
        String line = this.line;
        String lineLabel = this.lineLabel;
        String direction = this.direction;
        String trip = this.trip;
        String destination = this.destination;
        int minutesBefore = this.minutesBefore;
        // Lists every field in declaration order; a null field prints as "null" through string
        // concatenation.
        return "BusAlertRequest(entity=" + entity + ", stop=" + stop + ", stopName=" + stopName + ", line=" + line + ", lineLabel=" + lineLabel + ", direction=" + direction + ", trip=" + trip + ", destination=" + destination + ", minutesBefore=" + minutesBefore + ')';
    }

    public int hashCode() {
        // Dereferences every string, so all eight must be non-null, as they are in any instance
        // built by deserialize.
        int entityHash = this.entity.hashCode();
        int stopHash = this.stop.hashCode();
        int stopNameHash = this.stopName.hashCode();
        int lineHash = this.line.hashCode();
        int lineLabelHash = this.lineLabel.hashCode();
        int directionHash = this.direction.hashCode();
        int tripHash = this.trip.hashCode();
        int destinationHash = this.destination.hashCode();
        // Folds the nine hashes left to right in declaration order with factor 31, so requests
        // that are equal under equals hash equally.
        return (((((((((entityHash * 31 + stopHash) * 31 + stopNameHash) * 31 + lineHash) * 31 + lineLabelHash) * 31 + directionHash) * 31 + tripHash) * 31 + destinationHash) * 31 + Integer.hashCode(this.minutesBefore)));
    }

    public boolean equals(Object other) {
        // The same reference short-circuits to true; another BusAlertRequest must match all eight
        // strings through ComposeHelpers.areEqual and the minute count, and other types are
        // unequal.
        if (this != other) {
            if (other instanceof BusAlertRequest) {
                BusAlertRequest request = (BusAlertRequest) other;
                return ComposeHelpers.areEqual(this.entity, request.entity)
                        && ComposeHelpers.areEqual(this.stop, request.stop)
                        && ComposeHelpers.areEqual(this.stopName, request.stopName)
                        && ComposeHelpers.areEqual(this.line, request.line)
                        && ComposeHelpers.areEqual(this.lineLabel, request.lineLabel)
                        && ComposeHelpers.areEqual(this.direction, request.direction)
                        && ComposeHelpers.areEqual(this.trip, request.trip)
                        && ComposeHelpers.areEqual(this.destination, request.destination)
                        && this.minutesBefore == request.minutesBefore;
            }

            return false;
        } else {
            return true;
        }
    }

    @JsonSerializeWith
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Nine elements in declaration order give the indices 0 to 8 used by childSerializers,
            // deserialize and serialize; every flag is false, so no element is optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.raldevex.lijnctrl.alerts.BusAlertRequest", INSTANCE, 9);
            serialDescriptor.addElement("entity", false);
            serialDescriptor.addElement("stop", false);
            serialDescriptor.addElement("stopName", false);
            serialDescriptor.addElement("line", false);
            serialDescriptor.addElement("lineLabel", false);
            serialDescriptor.addElement("direction", false);
            serialDescriptor.addElement("trip", false);
            serialDescriptor.addElement("destination", false);
            serialDescriptor.addElement("minutesBefore", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Array slots follow the element indices: slots 0 to 7 share the string serializer and
            // slot 8 holds the int serializer.
            KSerializer[] serializers = new KSerializer[9];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = stringSerializer;
            serializers[5] = stringSerializer;
            serializers[6] = stringSerializer;
            serializers[7] = stringSerializer;
            serializers[8] = intSerializer;
            return serializers;
        }

        @Override
        public final BusAlertRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean again = true;
            // Each element sets its own bit in seen, from 1 for entity up to 256 for
            // minutesBefore; the strings start null and minutesBefore starts at 0.
            int seen = 0;
            int minutesBefore = 0;
            String entity = null;
            String stop = null;
            String stopName = null;
            String line = null;
            String lineLabel = null;
            String direction = null;
            String trip = null;
            String destination = null;
            while (again) {
                // Elements may come in any order, and a repeated element overwrites the earlier
                // value; -1 ends the loop and an index above 8 goes to throwUnknownField.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        again = false;
                        continue;
                    case 0:
                        entity = composite.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        stop = composite.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        stopName = composite.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        line = composite.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        lineLabel = composite.decodeStringElement(descriptor, 4);
                        seen |= 16;
                        continue;
                    case 5:
                        direction = composite.decodeStringElement(descriptor, 5);
                        seen |= 32;
                        continue;
                    case 6:
                        trip = composite.decodeStringElement(descriptor, 6);
                        seen |= 64;
                        continue;
                    case 7:
                        destination = composite.decodeStringElement(descriptor, 7);
                        seen |= 128;
                        continue;
                    case 8:
                        minutesBefore = composite.decodeIntElement(descriptor, 8);
                        seen |= 256;
                        continue;
                    default:
                        UnknownFieldHelper.throwUnknownField(index);
                        return null;
                }
            }
            composite.endStructure(descriptor);
            // all nine fields are required
            if (511 != (seen & 511)) {
                PluginExceptions.throwMissingFieldException(seen, 511, INSTANCE.getDescriptor());
                throw null;
            }
            BusAlertRequest request = new BusAlertRequest();
            request.entity = entity;
            request.stop = stop;
            request.stopName = stopName;
            request.line = line;
            request.lineLabel = lineLabel;
            request.direction = direction;
            request.trip = trip;
            request.destination = destination;
            request.minutesBefore = minutesBefore;
            // Stops the field stores above from being reordered after later stores, such as a
            // store that publishes the returned request.
            VarHandle.storeStoreFence();
            return request;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, BusAlertRequest request) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureDecoder composite = new StructureDecoder(encoder.beginStructure(descriptor));
            // Writes all nine elements in index order and never skips a default, so minutesBefore
            // is written even when it is 0, unlike BusAlert.misses.
            composite.encodeStringElement(descriptor, 0, request.entity);
            composite.encodeStringElement(descriptor, 1, request.stop);
            composite.encodeStringElement(descriptor, 2, request.stopName);
            composite.encodeStringElement(descriptor, 3, request.line);
            composite.encodeStringElement(descriptor, 4, request.lineLabel);
            composite.encodeStringElement(descriptor, 5, request.direction);
            composite.encodeStringElement(descriptor, 6, request.trip);
            composite.encodeStringElement(descriptor, 7, request.destination);
            composite.encodeIntElement(descriptor, 8, request.minutesBefore);
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the array of type-parameter serializers is
            // empty.
            return GeneratedSerializers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge from the untyped interface; a value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (BusAlertRequest) value);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared singleton, the same serializer BusAlert uses for its request element.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
