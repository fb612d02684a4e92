/*
 * Decodes a GTFS Realtime feed from raw bytes, which may be gzip-compressed, into a StopsResponse
 * holding the header timestamp and lists of trip updates, vehicle positions and alerts. parseFeed
 * first inflates gzip input. It then picks a branch by the first non-whitespace byte. An opening
 * brace sends the text through the shared JSON codec and the as* helpers, which turn missing or
 * mistyped values into null or an empty list. Anything else is walked as protobuf wire format with
 * ProtoReader, where each nested message gets its own sub-reader and unknown fields are skipped by
 * wire type. Both branches build the same record types with mostly the same keep-or-drop rules, so
 * callers need not know the encoding.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.GZIPInputStream;

import kotlin.text.Charsets;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class GtfsRealtimeParser {
    /**
     * Codec that the JSON branch of parseFeed decodes with; it is built once at class load.
     */
    public static final JsonCodec json;
    
    /**
     * Occupancy names in list order, so a JSON name maps to its index: EMPTY gives 0,
     * FEW_SEATS_AVAILABLE gives 2, FULL gives 5, and an unknown name gives no occupancy.
     */
    public static final List occupancyStatusNames;
    
    /**
     * Effect names by position; the first entry is a placeholder that is never accepted, so names
     * map to 1 through 11, for example DETOUR to 4.
     */
    public static final List effectNames;
    
    static {
        json = JsonCodecs.create(new JsonCodecConfig((byte) 13));
        occupancyStatusNames = ArrayUtils.asList(new String[]{"EMPTY", "MANY_SEATS_AVAILABLE", "FEW_SEATS_AVAILABLE", "STANDING_ROOM_ONLY", "CRUSHED_STANDING_ROOM_ONLY", "FULL", "NOT_ACCEPTING_PASSENGERS", "NO_DATA_AVAILABLE", "NOT_BOARDABLE"});
        effectNames = ArrayUtils.asList(new String[]{"", "NO_SERVICE", "REDUCED_SERVICE", "SIGNIFICANT_DELAYS", "DETOUR", "ADDITIONAL_SERVICE", "MODIFIED_SERVICE", "OTHER_EFFECT", "UNKNOWN_EFFECT", "STOP_MOVED", "NO_EFFECT", "ACCESSIBILITY_ISSUE"});
    }
    
    /**
     * Gives a list for any element: an array comes back as itself, and anything else, including
     * null, comes back as the shared empty list, so callers can iterate without null checks.
     */
    public static List asArray(final JsonElement jsonElement) {
        final JsonArray jsonArray = (jsonElement instanceof JsonArray) ? (JsonArray) jsonElement : null;
        final List list = (jsonArray == null) ? EmptyListValue.INSTANCE : jsonArray;
        return list;
    }
    
    /**
     * Reads a number from a primitive by parsing its text form, so both JSON numbers and numeric
     * strings are accepted; non-primitives and null give null.
     */
    public static Double asDouble(final JsonElement jsonElement) {
        final JsonPrimitive primitive = (jsonElement instanceof JsonPrimitive) ? (JsonPrimitive) jsonElement : null;
        if (primitive != null) {
            final NumberFormatType format = JsonNumbers.numberFormat;
            final Double parseDouble = NumberParser.parseDouble(primitive.getContent());
            if (parseDouble == null) {
                return NumberParser.parseDouble(primitive.getContent());
            }
            return parseDouble;
        }
        return null;
    }
    
    /**
     * Scans a nested message for field 2 with wire type 0 and returns that varint, or null if it
     * is absent; a repeat overwrites the earlier value, so the last one wins, and every other
     * field is skipped by its wire type. Used for the arrival and departure events of a stop time
     * update.
     */
    public static Long readTimestamp(final ProtoReader protoReader) {
        Long n = null;
        while (protoReader.hasRemaining()) {
            final long readVarint = protoReader.readVarint();
            // The low three bits of a tag are the wire type, and the tag shifted right by 3 is the
            // field number; for example, tag 16 is field 2 with wire type 0.
            final int n2 = (int)(readVarint & 0x7L);
            if ((int)(readVarint >>> 3) == 2 && n2 == 0) {
                n = protoReader.readVarint();
            }
            else {
                protoReader.skipField(n2);
            }
        }
        return n;
    }
    
    /**
     * Accepts an integral number directly and otherwise parses the primitive's text, so a quoted
     * "42" also yields 42; non-primitives and null give null.
     */
    public static Long asLong(final JsonElement jsonElement) {
        final JsonPrimitive primitive = (jsonElement instanceof JsonPrimitive) ? (JsonPrimitive) jsonElement : null;
        Long parseLong = null;
        if (primitive != null) {
            try {
                parseLong = JsonNumbers.asLongOrNull(primitive);
            }
            catch (final JsonValueException ex) {}
            // A value that asLongOrNull rejects, whether it throws or returns null, falls through
            // to parsing the text.
            if (parseLong == null) {
                return LongParser.parseLong(primitive.getContent());
            }
        }
        return parseLong;
    }
    
    /**
     * Narrows to an object, or returns null for any other element, including null.
     */
    public static JsonObject asObject(final JsonElement jsonElement) {
        if (jsonElement instanceof JsonObject) {
            return (JsonObject) jsonElement;
        }
        return null;
    }
    
    /**
     * Returns one response for the whole feed; the encoding is detected from the content, not
     * passed in.
     */
    public static StopsResponse parseFeed(final byte[] src) throws IOException {
        byte[] data = src;
        // gzip magic bytes
        if (src.length > 2 && src[0] == 31 && src[1] == -117) {
            final ByteArrayInputStream byteStream = new ByteArrayInputStream(src);
            final GZIPInputStream gzipInputStream = new GZIPInputStream(byteStream);
            try {
                // Reads at most one byte past the 64 MiB cap of 67108864 bytes, so a feed that
                // exactly fills the cap passes, while any larger one is detected below without
                // inflating the rest.
                data = gzipInputStream.readNBytes(67108865);
            }
            catch (final Throwable t) {
                try {
                    throw t;
                }
                finally {
                    ErrorFormatter.closeSuppressed(gzipInputStream, t);
                }
            }
            // Closed here only on success; the failure path has already closed it.
            gzipInputStream.close();
            // This can only hold when the capped read above filled up, which means the inflated
            // feed exceeds 64 MiB.
            if (data.length > 67108864) {
                Checks.fail("feed too large");
                return null;
            }
        }
        // Finds the first byte that is not a space, newline, carriage return or tab; it stays null
        // for empty or all-whitespace data, which then falls through to the protobuf branch.
        final int length = data.length;
        Byte first = null;
        for (int i = 0; i < length; i++) {
            final byte value = data[i];
            if (!StringUtils.containsChar(" \n\r\t", (char) value)) {
                first = value;
                break;
            }
        }
        // JSON-encoded feed
        if (first != null && (char) first.byteValue() == '{') {
            // The whole buffer, leading whitespace included, is decoded as UTF-8 text before the
            // codec parses it.
            final Charset charset = Charsets.UTF_8;
            final String s = new String(data, charset);
            final JsonObject root = asObject((JsonElement) GtfsRealtimeParser.json.decode(s, FeedTypes.TYPE_ROOT));
            // A decoded root that is not an object yields no timestamp and three empty lists
            // rather than an error.
            if (root == null) {
                final EmptyListValue empty = EmptyListValue.INSTANCE;
                return new StopsResponse(null, empty, empty, empty);
            }
            // Each list collects records in feed order as the entities are visited.
            final ArrayList tripUpdates = new ArrayList();
            final ArrayList vehicles = new ArrayList();
            final ArrayList alerts = new ArrayList();
            // Each entity is checked for a trip update, a vehicle position and an alert
            // independently, so one entity can contribute to all three lists.
            final Iterator iterator = asArray((JsonElement) root.get("entity")).iterator();
            while (iterator.hasNext()) {
                final JsonObject entity = asObject((JsonElement) iterator.next());
                // Non-object entries in the entity array are skipped.
                if (entity == null) {
                    continue;
                }
                final JsonObject tripUpdate = asObject((JsonElement) entity.get("tripUpdate"));
                if (tripUpdate != null) {
                    final JsonObject trip = asObject((JsonElement) tripUpdate.get("trip"));
                    final String tripId = asString((trip != null) ? (JsonElement) trip.get("tripId") : null);
                    // A trip update without a trip id is dropped entirely, along with its stop
                    // time updates.
                    if (tripId != null) {
                        final List stopTimeUpdateElements = asArray((JsonElement) tripUpdate.get("stopTimeUpdate"));
                        final ArrayList stopTimeUpdates = new ArrayList();
                        for (final JsonElement element : (Iterable<JsonElement>) stopTimeUpdateElements) {
                            final JsonObject update = asObject(element);
                            StopTimeUpdate stopTimeUpdate;
                            String stopId;
                            // A stop time update needs a stop id; without one it is dropped.
                            if (update != null && (stopId = asString((JsonElement) update.get("stopId"))) != null) {
                                final JsonObject departure = asObject((JsonElement) update.get("departure"));
                                // The departure time is preferred; the arrival time is used only
                                // when the departure, or its time, is missing or not numeric.
                                Long time = asLong((departure != null) ? (JsonElement) departure.get("time") : null);
                                if (time == null) {
                                    final JsonObject arrival = asObject((JsonElement) update.get("arrival"));
                                    time = asLong((arrival != null) ? (JsonElement) arrival.get("time") : null);
                                }
                                final Long stopSequence = asLong((JsonElement) update.get("stopSequence"));
                                // The stop sequence is cast from long to int.
                                final Integer sequence = (stopSequence != null) ? Integer.valueOf((int) stopSequence.longValue()) : null;
                                stopTimeUpdate = new StopTimeUpdate(stopId, sequence, time);
                            }
                            else {
                                stopTimeUpdate = null;
                            }
                            if (stopTimeUpdate != null) {
                                stopTimeUpdates.add(stopTimeUpdate);
                            }
                        }
                        // The trip object is looked up again here for the start date; it is the
                        // same element that was read for the trip id above.
                        final JsonObject tripDescriptor = asObject((JsonElement) tripUpdate.get("trip"));
                        final String startDate = asString((tripDescriptor != null) ? (JsonElement) tripDescriptor.get("startDate") : null);
                        final JsonObject vehicleDescriptor = asObject((JsonElement) tripUpdate.get("vehicle"));
                        // The vehicle id comes from the trip update's own vehicle descriptor, not
                        // from any vehicle position.
                        final String vehicleId = asString((vehicleDescriptor != null) ? (JsonElement) vehicleDescriptor.get("id") : null);
                        tripUpdates.add(new RouteTrip(tripId, startDate, vehicleId, stopTimeUpdates));
                    }
                }
                final JsonObject vehiclePosition = asObject((JsonElement) entity.get("vehicle"));
                // A vehicle position is kept only when both latitude and longitude parse; unlike
                // in the protobuf branch, a position of exactly 0,0 is not filtered out here.
                if (vehiclePosition != null) {
                    final JsonObject position = asObject((JsonElement) vehiclePosition.get("position"));
                    if (position != null) {
                        final Double latitude = asDouble((JsonElement) position.get("latitude"));
                        if (latitude != null) {
                            final double lat = latitude;
                            final Double longitude = asDouble((JsonElement) position.get("longitude"));
                            if (longitude != null) {
                                final double lon = longitude;
                                final JsonObject vehicleDescriptor = asObject((JsonElement) vehiclePosition.get("vehicle"));
                                final String vehicleId = asString((vehicleDescriptor != null) ? (JsonElement) vehicleDescriptor.get("id") : null);
                                final JsonObject trip = asObject((JsonElement) vehiclePosition.get("trip"));
                                final String tripId = asString((trip != null) ? (JsonElement) trip.get("tripId") : null);
                                final Double bearingValue = asDouble((JsonElement) position.get("bearing"));
                                // Bearing and speed are parsed as doubles and narrowed to float,
                                // the same type the protobuf branch reads them as.
                                final Float bearing = (bearingValue != null) ? Float.valueOf((float) bearingValue.doubleValue()) : null;
                                final Double speedValue = asDouble((JsonElement) position.get("speed"));
                                final Float speed = (speedValue != null) ? Float.valueOf((float) speedValue.doubleValue()) : null;
                                final Long timestamp = asLong((JsonElement) vehiclePosition.get("timestamp"));
                                final JsonElement occupancyElement = (JsonElement) vehiclePosition.get("occupancyStatus");
                                // Occupancy may arrive as a number or as an enum name; a number is
                                // taken as is with no range check, while a name is mapped through
                                // occupancyStatusNames.
                                final JsonPrimitive primitive = (occupancyElement instanceof JsonPrimitive) ? (JsonPrimitive) occupancyElement : null;
                                Integer occupancyStatus;
                                if (primitive != null) {
                                    Long asLongOrNull = null;
                                    try {
                                        asLongOrNull = JsonNumbers.asLongOrNull(primitive);
                                    }
                                    catch (final JsonValueException ex) {}
                                    if (asLongOrNull != null) {
                                        occupancyStatus = (int) asLongOrNull.longValue();
                                    }
                                    else {
                                        final int indexOf = GtfsRealtimeParser.occupancyStatusNames.indexOf(primitive.getContent());
                                        occupancyStatus = indexOf;
                                        // Unknown names leave the occupancy null rather than
                                        // causing the vehicle to be dropped.
                                        if (indexOf < 0) {
                                            occupancyStatus = null;
                                        }
                                    }
                                }
                                else {
                                    occupancyStatus = null;
                                }
                                // The vehicle id, trip id, bearing, speed and timestamp may each
                                // be null; only the coordinates are required.
                                vehicles.add(new ResponseStop(vehicleId, tripId, lat, lon, bearing, speed, timestamp, occupancyStatus));
                            }
                        }
                    }
                }
                final JsonObject alert = asObject((JsonElement) entity.get("alert"));
                if (alert != null) {
                    // An alert is kept only when its header or its description has at least one
                    // non-blank translation.
                    final ArrayList headerTexts = translations((JsonElement) alert.get("headerText"));
                    final ArrayList descriptionTexts = translations((JsonElement) alert.get("descriptionText"));
                    if (!headerTexts.isEmpty() || !descriptionTexts.isEmpty()) {
                        final List informedEntityElements = asArray((JsonElement) alert.get("informedEntity"));
                        final ArrayList informedEntities = new ArrayList();
                        for (final JsonElement element : (Iterable<JsonElement>) informedEntityElements) {
                            final JsonObject informedEntity = asObject(element);
                            if (informedEntity != null) {
                                informedEntities.add(informedEntity);
                            }
                        }
                        // Active and impact periods are merged into one list, active ones first;
                        // non-object entries are dropped in the loop below.
                        final ArrayList periodElements = CollectionUtils.concat(asArray((JsonElement) alert.get("activePeriod")), asArray((JsonElement) alert.get("impactPeriod")));
                        final ArrayList periodObjects = new ArrayList();
                        final int periodCount = periodElements.size();
                        for (int i = 0; i < periodCount; i++) {
                            final JsonObject period = asObject((JsonElement) periodElements.get(i));
                            if (period != null) {
                                periodObjects.add(period);
                            }
                        }
                        final ArrayList periods = new ArrayList(ListUtils.capacityFor(periodObjects, 10));
                        final int periodObjectCount = periodObjects.size();
                        for (int i = 0; i < periodObjectCount; i++) {
                            final JsonObject period = (JsonObject) periodObjects.get(i);
                            // Either bound may be null when it is missing or not numeric; the
                            // period is still kept.
                            final Long start = asLong((JsonElement) period.get("start"));
                            final Long end = asLong((JsonElement) period.get("end"));
                            periods.add(new LineEntry(start, end));
                        }
                        // The alert id is the id of the enclosing entity, not a field of the alert
                        // itself.
                        final String alertId = asString((JsonElement) entity.get("id"));
                        final int informedCount = informedEntities.size();
                        final ArrayList stopIdList = new ArrayList();
                        for (int i = 0; i < informedCount; i++) {
                            final String stopId = asString((JsonElement) ((JsonObject) informedEntities.get(i)).get("stopId"));
                            if (stopId != null) {
                                stopIdList.add(stopId);
                            }
                        }
                        // Ids from all informed entities are gathered into sets, so a stop named
                        // by several informed entities appears once; an entity that lacks a given
                        // id contributes nothing to that set.
                        final Set stopIds = CollectionUtils.toSet(stopIdList);
                        final ArrayList routeIdList = new ArrayList();
                        for (int i = 0; i < informedCount; i++) {
                            final String routeId = asString((JsonElement) ((JsonObject) informedEntities.get(i)).get("routeId"));
                            if (routeId != null) {
                                routeIdList.add(routeId);
                            }
                        }
                        final Set routeIds = CollectionUtils.toSet(routeIdList);
                        final ArrayList tripIdList = new ArrayList();
                        for (int i = 0; i < informedCount; i++) {
                            final JsonObject trip = asObject((JsonElement) ((JsonObject) informedEntities.get(i)).get("trip"));
                            final String tripId = asString((trip != null) ? (JsonElement) trip.get("tripId") : null);
                            if (tripId != null) {
                                tripIdList.add(tripId);
                            }
                        }
                        final Set tripIds = CollectionUtils.toSet(tripIdList);
                        final JsonElement effectElement = (JsonElement) alert.get("effect");
                        Integer effect;
                        // The effect is accepted as a number taken as is, or as an effect name;
                        // for names, the placeholder first entry of effectNames is rejected, so
                        // "NO_SERVICE" gives 1 and an unknown name gives null.
                        if (effectElement != null) {
                            final JsonPrimitive primitive = (effectElement instanceof JsonPrimitive) ? (JsonPrimitive) effectElement : null;
                            if (primitive != null) {
                                Long asLongOrNull = null;
                                try {
                                    asLongOrNull = JsonNumbers.asLongOrNull(primitive);
                                }
                                catch (final JsonValueException ex) {}
                                if (asLongOrNull != null) {
                                    effect = (int) asLongOrNull.longValue();
                                }
                                else {
                                    final int indexOf = GtfsRealtimeParser.effectNames.indexOf(primitive.getContent());
                                    effect = indexOf;
                                    if (indexOf <= 0) {
                                        effect = null;
                                    }
                                }
                            }
                            else {
                                effect = null;
                            }
                        }
                        else {
                            effect = null;
                        }
                        alerts.add(new Alert(alertId, headerTexts, descriptionTexts, stopIds, routeIds, tripIds, periods, effect));
                    }
                }
            }
            // The header timestamp is read after all entities; a missing header or timestamp
            // leaves it null.
            final JsonObject header = asObject((JsonElement) root.get("header"));
            final Long headerTimestamp = asLong((header != null) ? (JsonElement) header.get("timestamp") : null);
            return new StopsResponse(headerTimestamp, tripUpdates, vehicles, alerts);
        }
        // protobuf-encoded feed
        final ProtoReader protoReader = new ProtoReader(0, data.length, data);
        final ArrayList tripUpdates = new ArrayList();
        final ArrayList vehicles = new ArrayList();
        final ArrayList alerts = new ArrayList();
        // Stays null if no header timestamp appears; a repeated header overwrites it.
        Long headerTimestamp = null;
        // Each pass reads one tag and then either consumes that field's payload or skips it, which
        // keeps the reader aligned on the next tag.
        while (protoReader.hasRemaining()) {
            final long tag = protoReader.readVarint();
            final int field = (int)(tag >>> 3);
            final int wireType = (int)(tag & 0x7L);
            if (field == 1 && wireType == 2) {
                final ProtoReader header = protoReader.readLengthDelimited();
                while (header.hasRemaining()) {
                    final long headerTag = header.readVarint();
                    final int headerWireType = (int)(headerTag & 0x7L);
                    // Within the header, only field 3, a varint, is used, and it becomes the feed
                    // timestamp.
                    if ((int)(headerTag >>> 3) == 3 && headerWireType == 0) {
                        headerTimestamp = header.readVarint();
                        continue;
                    }
                    header.skipField(headerWireType);
                }
            }
            else if (field == 2 && wireType == 2) {
                final ProtoReader entity = protoReader.readLengthDelimited();
                // The alert is held as a sub-reader and decoded after the entity loop, so the
                // entity id in field 1 is known even when it follows the alert in the byte stream.
                ProtoReader alertReader = null;
                String entityId = null;
                while (entity.hasRemaining()) {
                    final long entityTag = entity.readVarint();
                    final int entityField = (int)(entityTag >>> 3);
                    final int entityWireType = (int)(entityTag & 0x7L);
                    if (entityField == 1 && entityWireType == 2) {
                        entityId = entity.readString();
                    }
                    else if (entityField == 3 && entityWireType == 2) {
                        // The sub-reader covers only this field's bytes, so the inner loop stops
                        // at the end of the trip update.
                        final ProtoReader tripUpdate = entity.readLengthDelimited();
                        // The trip descriptor defaults to two null strings, so a trip update with
                        // no descriptor is dropped below for lacking a trip id.
                        LineEntry trip = new LineEntry(null, null);
                        final ArrayList stopTimeUpdates = new ArrayList();
                        String vehicleId = null;
                        while (tripUpdate.hasRemaining()) {
                            final long updateTag = tripUpdate.readVarint();
                            final int updateField = (int)(updateTag >>> 3);
                            final int updateWireType = (int)(updateTag & 0x7L);
                            if (updateField == 1 && updateWireType == 2) {
                                // readTimeRange returns field 1 as start and field 3 as end, which
                                // here are the trip id and the start date.
                                trip = readTimeRange(tripUpdate.readLengthDelimited());
                            }
                            else if (updateField == 2 && updateWireType == 2) {
                                final ProtoReader stopTimeUpdate = tripUpdate.readLengthDelimited();
                                String stopId = null;
                                Integer stopSequence = null;
                                Long departure = null;
                                Long arrival = null;
                                while (stopTimeUpdate.hasRemaining()) {
                                    final long stopTag = stopTimeUpdate.readVarint();
                                    final int stopField = (int)(stopTag >>> 3);
                                    final int stopWireType = (int)(stopTag & 0x7L);
                                    if (stopField == 1 && stopWireType == 0) {
                                        // The stop sequence is a varint narrowed to int.
                                        stopSequence = (int) stopTimeUpdate.readVarint();
                                    }
                                    else if (stopField == 2 && stopWireType == 2) {
                                        arrival = readTimestamp(stopTimeUpdate.readLengthDelimited());
                                    }
                                    else if (stopField == 3 && stopWireType == 2) {
                                        departure = readTimestamp(stopTimeUpdate.readLengthDelimited());
                                    }
                                    else if (stopField == 4 && stopWireType == 2) {
                                        stopId = stopTimeUpdate.readString();
                                    }
                                    else {
                                        stopTimeUpdate.skipField(stopWireType);
                                    }
                                }
                                // As in the JSON branch, a stop time update needs a stop id and
                                // prefers the departure time over the arrival time; for example,
                                // an arrival of 100 with no departure gives 100.
                                if (stopId != null) {
                                    final Long time = (departure == null) ? arrival : departure;
                                    stopTimeUpdates.add(new StopTimeUpdate(stopId, stopSequence, time));
                                }
                            }
                            else if (updateField == 3 && updateWireType == 2) {
                                // Field 1 of the vehicle descriptor is taken as the vehicle id.
                                vehicleId = readStringField(tripUpdate.readLengthDelimited());
                            }
                            else {
                                tripUpdate.skipField(updateWireType);
                            }
                        }
                        // A trip update is added only if its descriptor supplied a trip id.
                        final String tripId = (String) trip.start;
                        RouteTrip routeTrip;
                        if (tripId == null) {
                            routeTrip = null;
                        }
                        else {
                            final String startDate = (String) trip.end;
                            routeTrip = new RouteTrip(tripId, startDate, vehicleId, stopTimeUpdates);
                        }
                        if (routeTrip != null) {
                            tripUpdates.add(routeTrip);
                        }
                    }
                    else if (entityField == 4 && entityWireType == 2) {
                        final ProtoReader vehiclePosition = entity.readLengthDelimited();
                        Double latitude = null;
                        Double longitude = null;
                        Object tripId = null;
                        String vehicleId = null;
                        Float bearing = null;
                        Float speed = null;
                        Long timestamp = null;
                        Integer occupancyStatus = null;
                        while (vehiclePosition.hasRemaining()) {
                            final long vehicleTag = vehiclePosition.readVarint();
                            final int vehicleField = (int)(vehicleTag >>> 3);
                            final int vehicleWireType = (int)(vehicleTag & 0x7L);
                            // Occupancy is taken as the raw enum number with no range check.
                            if (vehicleField == 9 && vehicleWireType == 0) {
                                occupancyStatus = (int) vehiclePosition.readVarint();
                            }
                            else if (vehicleField == 1 && vehicleWireType == 2) {
                                // Only the trip id, field 1 of the trip descriptor, is kept for
                                // vehicles.
                                tripId = readTimeRange(vehiclePosition.readLengthDelimited()).start;
                            }
                            else if (vehicleField == 2 && vehicleWireType == 2) {
                                final ProtoReader position = vehiclePosition.readLengthDelimited();
                                while (position.hasRemaining()) {
                                    final long positionTag = position.readVarint();
                                    final int positionField = (int)(positionTag >>> 3);
                                    final int positionWireType = (int)(positionTag & 0x7L);
                                    // Latitude, longitude, bearing and speed are 32-bit floats
                                    // with wire type 5; the two coordinates are widened to double.
                                    if (positionField == 1 && positionWireType == 5) {
                                        latitude = (double) Float.intBitsToFloat(position.readFixed32());
                                    }
                                    else if (positionField == 2 && positionWireType == 5) {
                                        longitude = (double) Float.intBitsToFloat(position.readFixed32());
                                    }
                                    else if (positionField == 3 && positionWireType == 5) {
                                        bearing = Float.intBitsToFloat(position.readFixed32());
                                    }
                                    else if (positionField == 5 && positionWireType == 5) {
                                        speed = Float.intBitsToFloat(position.readFixed32());
                                    }
                                    else if (positionField == 4 && positionWireType == 1) {
                                        // 64-bit value read as two 32-bit halves and ignored
                                        position.readFixed32();
                                        position.readFixed32();
                                    }
                                    else {
                                        // Any other field of the position is skipped by its wire
                                        // type.
                                        position.skipField(positionWireType);
                                    }
                                }
                            }
                            else if (vehicleField == 5 && vehicleWireType == 0) {
                                // The vehicle timestamp is stored as the raw varint.
                                timestamp = vehiclePosition.readVarint();
                            }
                            else if (vehicleField == 8 && vehicleWireType == 2) {
                                vehicleId = readStringField(vehiclePosition.readLengthDelimited());
                            }
                            else {
                                vehiclePosition.skipField(vehicleWireType);
                            }
                        }
                        ResponseStop responseStop;
                        if (latitude != null && longitude != null) {
                            final double lat = latitude;
                            final double lon = longitude;
                            // A vehicle is kept only when both coordinates are present and not
                            // both zero, so 0.0,0.0 is dropped while 0.0,12.5 is kept.
                            if (lat != 0.0 || lon != 0.0) {
                                responseStop = new ResponseStop(vehicleId, (String) tripId, lat, lon, bearing, speed, timestamp, occupancyStatus);
                            }
                            else {
                                responseStop = null;
                            }
                        }
                        else {
                            responseStop = null;
                        }
                        if (responseStop != null) {
                            vehicles.add(responseStop);
                        }
                    }
                    else if (entityField == 5 && entityWireType == 2) {
                        // Only the last alert field seen in an entity is decoded, because a later
                        // one replaces the earlier sub-reader.
                        alertReader = entity.readLengthDelimited();
                    }
                    else {
                        entity.skipField(entityWireType);
                    }
                }
                if (alertReader != null) {
                    final ArrayList headerTexts = new ArrayList();
                    final ArrayList descriptionTexts = new ArrayList();
                    // Each LinkedHashSet keeps ids in first-seen order and drops repeats.
                    final LinkedHashSet stopIds = new LinkedHashSet();
                    final LinkedHashSet routeIds = new LinkedHashSet();
                    final Set tripIds = new LinkedHashSet();
                    final ArrayList periods = new ArrayList();
                    Integer effect = null;
                    while (alertReader.hasRemaining()) {
                        final long alertTag = alertReader.readVarint();
                        final int alertField = (int)(alertTag >>> 3);
                        final int alertWireType = (int)(alertTag & 0x7L);
                        // Fields 1 and 3 are both read as periods into one list in stream order,
                        // which mirrors how the JSON branch merges active and impact periods.
                        if ((alertField == 1 || alertField == 3) && alertWireType == 2) {
                            final ProtoReader period = alertReader.readLengthDelimited();
                            Long start = null;
                            Long end = null;
                            while (period.hasRemaining()) {
                                final long periodTag = period.readVarint();
                                final int periodField = (int)(periodTag >>> 3);
                                final int periodWireType = (int)(periodTag & 0x7L);
                                // Period bounds are varints; a missing bound stays null, and the
                                // period is still added.
                                if (periodField == 1 && periodWireType == 0) {
                                    start = period.readVarint();
                                }
                                else if (periodField == 2 && periodWireType == 0) {
                                    end = period.readVarint();
                                }
                                else {
                                    period.skipField(periodWireType);
                                }
                            }
                            periods.add(new LineEntry(start, end));
                        }
                        else if (alertField == 5 && alertWireType == 2) {
                            final ProtoReader informedEntity = alertReader.readLengthDelimited();
                            while (informedEntity.hasRemaining()) {
                                final long informedTag = informedEntity.readVarint();
                                final int informedField = (int)(informedTag >>> 3);
                                final int informedWireType = (int)(informedTag & 0x7L);
                                // In an informed entity, field 2 gives a route id, field 4 a trip
                                // descriptor whose trip id is kept, and field 5 a stop id.
                                if (informedField == 2 && informedWireType == 2) {
                                    routeIds.add(informedEntity.readString());
                                }
                                else if (informedField == 4 && informedWireType == 2) {
                                    final String tripId = (String) readTimeRange(informedEntity.readLengthDelimited()).start;
                                    if (tripId != null) {
                                        tripIds.add(tripId);
                                    }
                                }
                                else if (informedField == 5 && informedWireType == 2) {
                                    stopIds.add(informedEntity.readString());
                                }
                                else {
                                    informedEntity.skipField(informedWireType);
                                }
                            }
                        }
                        else if (alertField == 7 && alertWireType == 0) {
                            // The effect is the raw enum number; an absent effect stays null.
                            effect = (int) alertReader.readVarint();
                        }
                        else if (alertField == 10 && alertWireType == 2) {
                            // Repeated header or description fields append to the same list.
                            CollectionAppender.addAll(headerTexts, readTranslations(alertReader.readLengthDelimited()));
                        }
                        else if (alertField == 11 && alertWireType == 2) {
                            CollectionAppender.addAll(descriptionTexts, readTranslations(alertReader.readLengthDelimited()));
                        }
                        else {
                            alertReader.skipField(alertWireType);
                        }
                    }
                    Alert alert;
                    // The alert is dropped when neither text list has a non-blank translation, the
                    // same rule the JSON branch applies.
                    if (headerTexts.isEmpty() && descriptionTexts.isEmpty()) {
                        alert = null;
                    }
                    else {
                        alert = new Alert(entityId, headerTexts, descriptionTexts, stopIds, routeIds, tripIds, periods, effect);
                    }
                    if (alert != null) {
                        alerts.add(alert);
                    }
                }
            }
            else {
                // Any other top-level field is skipped by its wire type.
                protoReader.skipField(wireType);
            }
        }
        return new StopsResponse(headerTimestamp, tripUpdates, vehicles, alerts);
    }
    
    /**
     * Reads a JSON translated-string object: each entry of its translation array becomes a
     * Translation when it has non-blank text, and its language may be null. A missing object or
     * array yields an empty list.
     */
    public static final ArrayList translations(final JsonElement jsonElement) {
        final JsonObject object = asObject(jsonElement);
        final List translationElements = asArray((object != null) ? (JsonElement) object.get("translation") : null);
        final ArrayList list = new ArrayList();
        for (final JsonElement element : (Iterable<JsonElement>) translationElements) {
            final JsonObject translationObject = asObject(element);
            Translation translation;
            if (translationObject != null) {
                String text = asString((JsonElement) translationObject.get("text"));
                if (text != null) {
                    if (StringUtils.isBlank(text)) {
                        text = null;
                    }
                    if (text != null) {
                        final String language = asString((JsonElement) translationObject.get("language"));
                        translation = new Translation();
                        translation.language = language;
                        translation.text = text;
                    }
                    else {
                        translation = null;
                    }
                }
                else {
                    translation = null;
                }
            }
            else {
                translation = null;
            }
            if (translation != null) {
                list.add(translation);
            }
        }
        return list;
    }
    
    /**
     * Returns the text of any primitive, so numbers come back as text too; other elements and null
     * give null.
     */
    public static String asString(final JsonElement jsonElement) {
        final JsonPrimitive primitive = (jsonElement instanceof JsonPrimitive) ? (JsonPrimitive) jsonElement : null;
        if (primitive != null) {
            return primitive.getContent();
        }
        return null;
    }
    
    /**
     * Protobuf counterpart of translations: each field-1 message carries its text in field 1 and
     * its language in field 2, and entries whose text is missing or blank are left out.
     */
    public static ArrayList readTranslations(final ProtoReader protoReader) {
        final ArrayList list = new ArrayList();
        while (protoReader.hasRemaining()) {
            final long tag = protoReader.readVarint();
            final int wireType = (int)(tag & 0x7L);
            if ((int)(tag >>> 3) == 1 && wireType == 2) {
                final ProtoReader translationReader = protoReader.readLengthDelimited();
                String nonBlankText = null;
                String text = null;
                String language = null;
                while (translationReader.hasRemaining()) {
                    final long translationTag = translationReader.readVarint();
                    final int translationField = (int)(translationTag >>> 3);
                    final int translationWireType = (int)(translationTag & 0x7L);
                    if (translationField == 1 && translationWireType == 2) {
                        text = translationReader.readString();
                        continue;
                    }
                    if (translationField == 2 && translationWireType == 2) {
                        language = translationReader.readString();
                        continue;
                    }
                    translationReader.skipField(translationWireType);
                }
                if (text != null) {
                    if (!StringUtils.isBlank(text)) {
                        nonBlankText = text;
                    }
                    if (nonBlankText != null) {
                        final Translation translation = new Translation();
                        translation.language = language;
                        translation.text = nonBlankText;
                        // The fence orders the writes to the new Translation's fields before the
                        // store that adds it to the list.
                        VarHandle.storeStoreFence();
                        list.add(translation);
                    }
                }
                continue;
            }
            protoReader.skipField(wireType);
        }
        return list;
    }
    
    /**
     * Collects string fields 1 and 3 of a message as the start and end of a LineEntry; later
     * repeats overwrite earlier ones, other fields are skipped, and missing fields stay null.
     */
    public static LineEntry readTimeRange(final ProtoReader protoReader) {
        String first = null;
        String second = null;
        while (protoReader.hasRemaining()) {
            final long tag = protoReader.readVarint();
            final int field = (int)(tag >>> 3);
            final int wireType = (int)(tag & 0x7L);
            if (field == 1 && wireType == 2) {
                first = protoReader.readString();
                continue;
            }
            if (field == 3 && wireType == 2) {
                second = protoReader.readString();
                continue;
            }
            protoReader.skipField(wireType);
        }
        return new LineEntry(first, second);
    }
    
    /**
     * Returns string field 1 of a message, or null if it is absent; the last occurrence wins.
     */
    public static String readStringField(final ProtoReader protoReader) {
        String value = null;
        while (protoReader.hasRemaining()) {
            final long tag = protoReader.readVarint();
            final int wireType = (int)(tag & 0x7L);
            if ((int)(tag >>> 3) == 1 && wireType == 2) {
                value = protoReader.readString();
                continue;
            }
            protoReader.skipField(wireType);
        }
        return value;
    }
}
