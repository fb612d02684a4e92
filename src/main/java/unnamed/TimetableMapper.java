/*
 * Turns transit API responses into the app's Disruption and Departure models and merges departure
 * lists. Every timestamp goes through parseInstant, which reads Brussels wall-clock text and
 * returns null instead of throwing, so callers treat null as "no usable time". toDisruption picks
 * localized text through fallbacks. toPassagesByStop builds a sorted departure list per stop and
 * drops passages that have no scheduled time or have already left. filterNewPassages later merges
 * a fresh list into one already shown, matching items by both id and key().
 */
package unnamed;

import com.raldevex.lijnctrl.data.api.ApiDisruption;
import com.raldevex.lijnctrl.data.api.ApiLineDirection;
import com.raldevex.lijnctrl.data.api.ApiPassage;
import com.raldevex.lijnctrl.data.api.ApiPeriod;
import com.raldevex.lijnctrl.data.api.ApiStopPassages;
import com.raldevex.lijnctrl.data.api.ApiStopSchedule;

import java.lang.invoke.VarHandle;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Result.Failure;

public abstract class TimetableMapper {
    /**
     * Zone used for every conversion here. Parsed text is treated as Brussels local time, and the
     * zone rules decide the UTC offset, including daylight-saving changes.
     */
    public static final ZoneId BRUSSELS_ZONE = ZoneId.of("Europe/Brussels");
    /** BRUSSELS_ZONE under the name the trip card reads it by. */
    public static final ZoneId ZONE = BRUSSELS_ZONE;

    public static final Instant parseInstant(String raw) {
        // Null or blank input yields null. So does any parse failure, because the catch takes
        // every Throwable.
        if (raw != null && !StringUtils.isBlank(raw)) try {
            // A ten-character value is read as an ISO date and becomes midnight Brussels time.
            // Anything else goes through takeFirst(19, ...), and 19 is the length of an ISO local
            // date-time with seconds.
            return (raw.length() == 10)
                    ? LocalDate.parse(raw).atStartOfDay(BRUSSELS_ZONE).toInstant()
                    : LocalDateTime.parse(StringUtils.takeFirst(19, raw)).atZone(BRUSSELS_ZONE).toInstant();
        } catch (Throwable unused) {
        }
        return null;
    }

    /**
     * Builds a Disruption for the given language key. api.lineDirections must be non-null and
     * re-iterable because it is walked twice. api.titles and api.descriptions must be non-null
     * maps.
     */
    public static final Disruption toDisruption(ApiDisruption api, String language) {
        Iterable vs = api.lineDirections;
        ApiPeriod period = api.period;
        Map descriptions = api.descriptions;
        Map titles = api.titles;

        // Title fallback: the language entry if non-blank, else api.title, else the "nederlands"
        // entry, else the empty string. api.title is taken even when blank, because only null is
        // checked there.
        String normalizedTitle = (String) titles.get(language);
        if (normalizedTitle == null || StringUtils.isBlank(normalizedTitle)) {
            normalizedTitle = api.title;
            if (normalizedTitle == null) {
                normalizedTitle = (String) titles.get("nederlands");
                if (normalizedTitle == null) {
                    normalizedTitle = "";
                }
            }
        }

        // The description follows the same fallback chain as the title.
        String normalizedDesc = (String) descriptions.get(language);
        if (normalizedDesc == null || StringUtils.isBlank(normalizedDesc)) {
            normalizedDesc = api.description;
            if (normalizedDesc == null) {
                normalizedDesc = (String) descriptions.get("nederlands");
                if (normalizedDesc == null) {
                    normalizedDesc = "";
                }
            }
        }

        // Trimming happens after the fallback, so a whitespace-only api.title ends up as an empty
        // title.
        String safeTitle = StringUtils.trim(normalizedTitle).toString();
        String safeDesc = StringUtils.trim(normalizedDesc).toString();

        // A missing period leaves both start and end null. A side that does not parse is null on
        // its own.
        Instant startTime = parseInstant(period != null ? period.start : null);
        Instant endTime = parseInstant(period != null ? period.end : null);

        // This only sets the initial capacity; the list still grows to however many entries the
        // iterable yields.
        int lineCount = ListUtils.sizeOrDefault(vs, 10);

        ArrayList linesBuilder = new ArrayList(lineCount);
        // One LineKey per line direction, in API order. Duplicates are kept, so a line listed with
        // two directions appears twice.
        for (Iterator lineIterator = vs.iterator(); lineIterator.hasNext();) {
            ApiLineDirection lineDirection = (ApiLineDirection) lineIterator.next();
            linesBuilder.add(new LineKey(lineDirection.entity, lineDirection.line));
        }
        List lines = CollectionUtils.toUnmodifiableList(linesBuilder);

        // The second pass pairs each key with its direction. lines and directions therefore have
        // the same length, and index i in both refers to the same API entry.
        ArrayList dirBuilder = new ArrayList(ListUtils.sizeOrDefault(vs, 10));
        for (Iterator directionIterator = vs.iterator(); directionIterator.hasNext();) {
            ApiLineDirection lineDirection = (ApiLineDirection) directionIterator.next();
            LineKey lineKey = new LineKey(lineDirection.entity, lineDirection.line);
            LineDirection direction = new LineDirection();
            direction.lineKey = lineKey;
            direction.direction = lineDirection.direction;
            // The fence keeps the direction's field writes ordered before the store that adds it
            // to the list.
            VarHandle.storeStoreFence();
            dirBuilder.add(direction);
        }
        List directions = CollectionUtils.toUnmodifiableList(dirBuilder);

        Disruption disruption = new Disruption();
        disruption.title = safeTitle;
        disruption.description = safeDesc;
        disruption.start = startTime;
        disruption.end = endTime;
        disruption.lines = lines;
        disruption.directions = directions;
        // Same ordering for the finished Disruption before its reference is returned.
        VarHandle.storeStoreFence();
        return disruption;
    }

    /**
     * Maps each stop number to its departures, sorted with DistanceComparator((byte) 9), in the
     * order the stops arrive. A stop with no usable passage still gets an empty list.
     */
    public static final LinkedHashMap toPassagesByStop(ApiStopSchedule api) {
        Iterable stops = api.stops;
        int i = MapUtils.capacity(ListUtils.sizeOrDefault(stops, 10));
        // The initial capacity never goes below 16.
        LinkedHashMap map = new LinkedHashMap(i < 16 ? 16 : i);
        for (Iterator it = stops.iterator(); it.hasNext(); ) {
            ApiStopPassages stop = (ApiStopPassages) it.next();
            String stopNumber = stop.stopNumber;
            // A null stop number is stored under the empty-string key. When two stops share a key,
            // only the later list remains, because put replaces.
            if (stopNumber == null) {
                stopNumber = "";
            }
            Iterable passages = stop.passages;
            ArrayList departures = new ArrayList();
            for (Iterator it1 = passages.iterator(); it1.hasNext(); ) {
                ApiPassage passage = (ApiPassage) it1.next();
                String line = passage.line;
                String entity = passage.entity;
                String id = passage.id;
                String raw = passage.scheduled;
                Instant scheduledTime = TimetableMapper.parseInstant(raw);
                Departure mapped;
                // A passage whose scheduled time is missing or does not parse is dropped.
                if (scheduledTime == null) {
                    mapped = null;
                } else {
                    Iterable statuses = passage.statuses;
                    ArrayList statusesUpper = new ArrayList(ListUtils.sizeOrDefault(statuses, 10));
                    // Statuses are upper-cased with Locale.ROOT, so matching ignores case without
                    // locale-specific rules such as the Turkish dotless i.
                    for (Iterator it2 = statuses.iterator(); it2.hasNext(); ) {
                        String status = (String) it2.next();
                        statusesUpper.add(status.toUpperCase(Locale.ROOT));
                    }
                    // Passages that have already left are dropped.
                    if (statusesUpper.contains("VERSTREKEN")) {
                        mapped = null;
                    } else {
                        Instant realtimeTime = TimetableMapper.parseInstant(passage.realtime);
                        // A cancelled passage is kept and only flagged.
                        boolean isCancelled = statusesUpper.contains("GESCHRAPT");
                        String exactKey;
                        // Without an id, the key joins entity, line, trip and the raw scheduled
                        // text with underscores. A null part becomes the text "null" through
                        // StringBuilder.append.
                        if (id == null) {
                            exactKey = Util.appendAndBuild(new StringBuilder().append(entity).append("_").append(line)
                                    .append("_").append(passage.trip), "_", raw);
                        } else {
                            exactKey = id;
                        }
                        // A line key exists only when both entity and line are present.
                        LineKey lineKey = (entity != null && line != null) ? new LineKey(entity, line) : null;

                        // The service date comes from the id prefix, else from the scheduled time.
                        LocalDate serviceDate;
                        // The first ten characters of the id are tried as an ISO date. If they do
                        // not parse, the failure is turned into null below.
                        if (id != null) {
                            String datePart = StringUtils.takeFirst(10, id);
                            Object block;
                            try {
                                block = LocalDate.parse(datePart);
                            } catch (Throwable exception) {
                                block = ResultUtils.toFailure(exception);
                            }
                            if (block instanceof Failure) {
                                block = null;
                            }
                            serviceDate = (LocalDate) block;
                        } else {
                            serviceDate = null;
                        }
                        // The fallback takes the date part of the scheduled text. A date-only
                        // scheduled value fails this parse, which leaves serviceDate null.
                        if (serviceDate == null) {
                            Object block;
                            try {
                                block = LocalDateTime.parse(StringUtils.takeFirst(19, raw)).toLocalDate();
                            } catch (Throwable exception) {
                                block = ResultUtils.toFailure(exception);
                            }
                            if (block instanceof Failure) {
                                block = null;
                            }
                            serviceDate = (LocalDate) block;
                        }

                        String destination = passage.destination;
                        // Destination fallback: destination, then placeDestination, each used only
                        // when non-blank. Next comes fallbackDestination, taken even if blank,
                        // then the empty string.
                        if (destination == null || StringUtils.isBlank(destination)) {
                            destination = passage.placeDestination;
                            if (destination == null || StringUtils.isBlank(destination)) {
                                destination = passage.fallbackDestination;
                                if (destination == null) {
                                    destination = "";
                                }
                            }
                        }

                        Iterable filteredVias = passage.vias;
                        ArrayList viasBuilder = new ArrayList();
                        // Blank vias are removed and the rest keep their order.
                        for (Object element : filteredVias) {
                            if (!StringUtils.isBlank((String) element)) {
                                viasBuilder.add(element);
                            }
                        }
                        // The realtime flag needs both the REALTIME status and a parsable realtime
                        // time. realtimeTime is still passed on when the status is absent.
                        boolean realtime = statusesUpper.contains("REALTIME") && realtimeTime != null;
                        mapped = new Departure(exactKey, null, lineKey, passage.direction, passage.trip, serviceDate,
                                destination, viasBuilder, scheduledTime, realtimeTime, isCancelled, realtime);
                    }
                }
                Departure departure;
                if (mapped != null) {
                    // The copy attaches stop.stopNumber as read from the API, so it may be null
                    // even though the map key is "".
                    departure = Departure.copy(mapped, null, stop.stopNumber, 4093);
                } else {
                    departure = null;
                }
                if (departure != null) {
                    departures.add(departure);
                }
            }
            map.put(stopNumber, CollectionUtils.sortedWith(departures, new DistanceComparator((byte) 9)));
        }
        return map;
    }

    /**
     * Merges incoming departures into existing ones and returns at most maxCount, sorted with
     * DistanceComparator((byte) 10). Example: now is 12:00:00, so the tolerance is 11:59:00. An
     * incoming departure scheduled at 11:59:30 with an unseen id is added. An existing one whose
     * effective time is 11:58:30 is dropped unless it is cancelled.
     */
    public final static List filterNewPassages(List existing, List incoming, Instant now, int maxCount) {
        // Both the id and key() of every existing departure count as known, so an incoming item
        // that matches either is treated as already present.
        ArrayList knownKeys = new ArrayList();
        Iterator it = existing.iterator();
        while (it.hasNext()) {
            Departure d = (Departure) it.next();
            ListOps.addAll(knownKeys, ArrayUtils.asList(new String[] {d.id, d.key()}));
        }
        Set keys = CollectionUtils.toSet(knownKeys);

        Instant toleranceTime = now.minusSeconds(60L);

        ArrayList filteredIncoming = new ArrayList();
        Iterator it1 = incoming.iterator();
        while (it1.hasNext()) {
            Object element1 = it1.next();
            Departure d1 = (Departure) element1;
            // Incoming items are tested on scheduledTime only. They are not deduplicated against
            // each other.
            if (!keys.contains(d1.id) && !keys.contains(d1.key()) && d1.scheduledTime.isAfter(toleranceTime)) {
                filteredIncoming.add(element1);
            }
        }

        // Existing passages stay while cancelled or not yet past the tolerance.
        ArrayList up_to_date_existing = new ArrayList();
        Iterator it2 = existing.iterator();
        while (it2.hasNext()) {
            Object element2 = it2.next();
            Departure d2 = (Departure) element2;
            // Existing items are tested on effectiveTime instead, and cancelled ones never expire
            // here.
            if (d2.cancelled || d2.effectiveTime().isAfter(toleranceTime)) {
                up_to_date_existing.add(element2);
            }
        }

        return CollectionUtils.take(CollectionUtils.sortedWith(CollectionUtils.plus(up_to_date_existing, filteredIncoming), new DistanceComparator((byte) 10)), maxCount);
    }
}
