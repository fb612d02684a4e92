/*
 * The app's screens as the navigation graph shows them (AppNavigation.t0 registers them with their
 * loaders). Each screen shows what its ScreenValues holds (the loader fills it) and calls its named
 * actions; where the first commit has a list body for a screen (the stop's departure panel, the
 * plan list), that body is passed in as the list content. State names each screen reads:
 *  - stops:      stops (SavedStopRow list), next (stop key to its next departures), lines (ListRow), loading, error
 *  - nearby:     stops (ListRow), showMap, follow (Boolean), loading, error
 *  - search:     query (String), found (StopSearchState), page (the next PageValue or null), loadingMore (Boolean),
 *                lines, towns, places (ListRow), loading, error; actions search(query)
 *  - stop/plan:  loading, error; a stop's stop (its ApiStop) and detail (its town); the list content draws the rest
 *  - line:       title, description, directions (ApiLineDirection), directionId, disruptions (Disruption), stops
 *                (ApiStop), times (stop number to text), savedStops (stop numbers), loading, error; the
 *                actions content draws the line's buttons
 *  - trip:       updated (Instant), trip (ApiTrip or null), stops (ListRow), loading, error
 *  - town, journey: rows (ListRow), loading, error; journey's action map opens the live map
 *  - routeMap:   journey (the JourneyOption it shows), error
 *  - place:      stops (ListRow); actions planFrom, planTo
 *  - timetable:  days (LocalDate list), day (index), today, selectedLines, lineMap, departures (Departure), error
 *  - otherStop:  updated (Instant), caption (String), rows (ListRow), loading, error
 *  - settings:   useTransitous, planHistory (Boolean), theme (current option), themes (options), message,
 *                apiKeyState, gtfsKeyState (text); actions useTransitous(Boolean), planHistory(Boolean),
 *                theme(option), export, import, locked (gives whether the app lock is set), resetLock
 *  - you:        home, work, history (ListRow)
 *  - apiKey/gtfsKey: key, show, note, error, dialog, hasKey; actions save(key)
 *  - pickPlace:  query, places (ListRow), loading, error; actions search(query), myLocation
 */
package unnamed;

import com.raldevex.lijnctrl.R;
import com.raldevex.lijnctrl.data.api.ApiStop;
import com.raldevex.lijnctrl.data.lines.LineInfo;
import com.raldevex.lijnctrl.ui.nav.ApiKeyRoute;
import com.raldevex.lijnctrl.ui.nav.GtfsKeyRoute;
import com.raldevex.lijnctrl.ui.nav.JourneyRoute;
import com.raldevex.lijnctrl.ui.nav.LineRoute;
import com.raldevex.lijnctrl.ui.nav.OtherStopRoute;
import com.raldevex.lijnctrl.ui.nav.PickPlaceRoute;
import com.raldevex.lijnctrl.ui.nav.PlaceRoute;
import com.raldevex.lijnctrl.ui.nav.SettingsRoute;
import com.raldevex.lijnctrl.ui.nav.StopRoute;
import com.raldevex.lijnctrl.ui.nav.TimetableRoute;
import com.raldevex.lijnctrl.ui.nav.TownRoute;
import com.raldevex.lijnctrl.ui.nav.TripRoute;
import com.raldevex.lijnctrl.ui.nav.YouRoute;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

public final class Destinations {
    private Destinations() {
    }

    // ---- wiring ----

    /** Draws a screen for its route from its state. */
    public interface Render {
        void render(Object route, ScreenValues st, Settings nav, Composer c);
    }

    /** Starts a screen's loader: fills st (in scope) and sets its actions. */
    public interface Load {
        void load(Object route, ScreenValues st, Settings nav, kotlinx.coroutines.CoroutineScope scope, android.content.Context context);
    }

    /**
     * A navigation destination's content (entry, composer, changed): the screen's state kept for the
     * back-stack entry (its ViewModel, cleared when the entry is popped), its loader started each time
     * the screen enters the composition (with the navigator from LocalSettings, a scope that ends when
     * it leaves, and LocalContext), then the screen drawn.
     */
    public static Lambda3 destination(Render render, Load load) {
        return (entryArg, composerArg, changed) -> {
            Composer c = (Composer) composerArg;
            NavBackStackEntry entry = (NavBackStackEntry) entryArg;
            ScreenValues st = new androidx.lifecycle.ViewModelProvider(entry).get(ScreenValues.class);
            Settings nav = (Settings) c.consume(LocalSettings.provider);
            kotlinx.coroutines.CoroutineScope scope = Effects.rememberCoroutineScope(c);
            if (!Boolean.TRUE.equals(c.rememberedValue()) && load != null) {
                c.updateRememberedValue(Boolean.TRUE);
                load.load(entry.route, st, nav, scope, (android.content.Context) c.consume(UiLocals.context));
            }
            render.render(entry.route, st, nav, c);
            return Unit.INSTANCE;
        };
    }

    // ---- building blocks ----

    /** A screen: the title bar (a back button unless it is a tab; actions at the end) above the content. */
    public static void screen(Composer c, String title, Settings nav, boolean back, Object actions, Object content) {
        Widgets.scaffold(null, (BinaryFunction) (cc, ch) -> {
            Composer composer = (Composer) cc;
            Object navIcon = back ? (BinaryFunction) (c2, ch2) -> {
                ComposeHelpers.iconButton((Action0) () -> nav.back(), null, true, null, null,
                        TextContent.icon(VectorIcon.named("AutoMirrored.Filled.ArrowBack"), string(R.string.back, (Composer) c2)), (Composer) c2, 0, 0);
                return Unit.INSTANCE;
            } : null;
            Widgets.topAppBar(title, navIcon, actions, composer);
            return Unit.INSTANCE;
        }, null, null, content, c);
    }

    /** A screen whose content is a list: list(scope) adds its items. */
    public static void listScreen(Composer c, String title, Settings nav, boolean back, Object actions, Object list) {
        screen(c, title, nav, back, actions, (Lambda3) (padding, cc, ch) -> {
            Widgets.lazyColumn(null, list, (Composer) cc);
            return Unit.INSTANCE;
        });
    }

    /** A loading indicator and an error text as list items, from the state's loading and error. */
    public static void status(LazyListScope list, ScreenValues st) {
        String error = (String) st.get("error");
        if (error != null) list.item("error", text(error));
        else if (Boolean.TRUE.equals(st.get("loading"))) list.item("loading", (Lambda3) (s, cc, ch) -> {
            Widgets.progress(null, (Composer) cc);
            return Unit.INSTANCE;
        });
    }

    /** A text as list content. */
    public static Lambda3 text(String text) {
        return (s, cc, ch) -> {
            Widgets.text(text, null, (Composer) cc);
            return Unit.INSTANCE;
        };
    }

    /** A section header and the rows under it (nothing when rows is null or empty and header is null). */
    @SuppressWarnings("unchecked")
    public static void rows(LazyListScope list, String header, Object rows) {
        List<ListRow> items = rows instanceof List ? (List<ListRow>) rows : Collections.emptyList();
        if (header != null && !items.isEmpty()) list.item(header, text(header));
        list.items(items.size(), null, null, (Lambda4) (s, index, cc, ch) -> {
            row(items.get((Integer) index), (Composer) cc);
            return Unit.INSTANCE;
        });
    }

    /** One row: title and subtitle, trailing text; clickable when it has an action. */
    public static void row(ListRow r, Composer c) {
        TreeNode node = Widgets.open(c, "Row", null);
        node.onClick = r.onClick;
        Widgets.open(c, "Column", null);
        Widgets.text(r.title, null, c);
        c.startReplaceGroup(r.subtitle == null ? 0 : 1);
        if (r.subtitle != null) Widgets.text(r.subtitle, null, c);
        c.endGroup(false);
        Widgets.close(c);
        c.startReplaceGroup(r.trailing == null ? 0 : 1);
        if (r.trailing != null) Widgets.text(r.trailing, null, c);
        c.endGroup(false);
        Widgets.close(c);
    }

    /** A click handler (Factory) running fn. */
    public static Factory click(kotlin.jvm.functions.Function0<?> fn) {
        return new Factory() {
            @Override
            public Object invoke() {
                return fn.invoke();
            }
        };
    }

    private static String string(int id, Composer c) {
        return StringResources.get(id, c);
    }

    /**
     * A text field bound to a state: typing stores the text and runs the state's action (if given);
     * the value is shown through transformation (null shows it as typed).
     */
    public static void field(Composer c, ScreenValues st, String name, String label, String action, Object transformation) {
        MutableState2 value = st.state(name);
        Widgets.textField(value.getValue() == null ? "" : (String) value.getValue(), (Action1) text -> {
            value.setValue(text);
            if (action != null) st.run(action, text);
            return Unit.INSTANCE;
        }, null, label, null, true, transformation, c);
    }

    // ---- tabs ----

    /**
     * StopsRoute: the saved stops, each with its next departures and its move up, move down and
     * remove buttons, then the saved lines; the title bar opens the settings.
     */
    @SuppressWarnings("unchecked")
    public static void stops(ScreenValues st, Settings nav, Composer c) {
        List<SavedStopRow> stops = st.get("stops") instanceof List ? (List<SavedStopRow>) st.get("stops") : Collections.emptyList();
        java.util.Map<String, List<Departure>> next = st.get("next") instanceof java.util.Map
                ? (java.util.Map<String, List<Departure>>) st.get("next") : Collections.emptyMap();
        List<LineKey> lineKeys = new ArrayList<>();
        for (List<Departure> departures : next.values()) for (Departure d : departures) if (d.line != null) lineKeys.add(d.line);
        java.util.Map lineMap = TransitUi.buildDisruptionMap(lineKeys, c);
        listScreen(c, string(R.string.tab_stops, c), nav, false, settingsAction(nav), (Action1) scope -> {
            LazyListScope list = (LazyListScope) scope;
            status(list, st);
            if (!stops.isEmpty()) list.item("Stops", text(string(R.string.stops, c)));
            list.items(stops.size(), null, null, (Lambda4) (s, index, cc, ch) -> {
                savedStop(stops.get((Integer) index), next.get(stops.get((Integer) index).key), lineMap, (Composer) cc);
                return Unit.INSTANCE;
            });
            rows(list, string(R.string.lines, c), st.get("lines"));
            if (isEmpty(st.get("stops")) && isEmpty(st.get("lines")) && !Boolean.TRUE.equals(st.get("loading"))) {
                list.item("empty", text(string(R.string.search_for_stops_and_lines, c)));
            }
            return Unit.INSTANCE;
        });
    }

    /** One saved stop: its row, its next departures, and its move up, move down and remove buttons. */
    private static void savedStop(SavedStopRow stop, List<Departure> next, java.util.Map lineMap, Composer c) {
        row(stop.row, c);
        List<Departure> departures = next == null ? Collections.emptyList() : next;
        for (int i = 0; i < departures.size(); i++) {
            c.startGroup(i);
            DepartureRows.row(departures.get(i), lineMap, null, c);
            c.end();
        }
        String name = stop.row.title;
        Widgets.open(c, "Row", null);
        ComposeHelpers.iconButton(stop.moveUp, null, true, null, null,
                TextContent.icon(VectorIcon.named("Filled.KeyboardArrowUp"), StringResources.get(R.string.move_x_up, new Object[]{name}, c)), c, 0, 0);
        ComposeHelpers.iconButton(stop.moveDown, null, true, null, null,
                TextContent.icon(VectorIcon.named("Filled.KeyboardArrowDown"), StringResources.get(R.string.move_x_down, new Object[]{name}, c)), c, 0, 0);
        ComposeHelpers.iconButton(stop.remove, null, true, null, null,
                TextContent.icon(VectorIcon.named("Filled.Delete"), StringResources.get(R.string.remove_x, new Object[]{name}, c)), c, 0, 0);
        Widgets.close(c);
    }

    private static boolean isEmpty(Object rows) {
        return !(rows instanceof List) || ((List<?>) rows).isEmpty();
    }

    private static BinaryFunction settingsAction(Settings nav) {
        return (cc, ch) -> {
            ComposeHelpers.iconButton((Action0) () -> {
                nav.navigate(new SettingsRoute());
                return Unit.INSTANCE;
            }, null, true, null, null, TextContent.icon(VectorIcon.named("Filled.Settings"), string(R.string.settings, (Composer) cc)), (Composer) cc, 0, 0);
            return Unit.INSTANCE;
        };
    }

    /**
     * NearbyRoute: stops near the device (list or map), with the list/map and follow-my-location
     * buttons. On entering, the loader's locate runs, once the location permission is granted (asked
     * for when it is not).
     */
    public static void nearby(ScreenValues st, Settings nav, Composer c) {
        ni1 ask = r21.e0(new g2((byte) 2), (Action1) granted -> st.run("locate", null), c, 0);
        Effects.launchedEffect(ask, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, k) -> {
            if (ScreenLoaders.locationPermitted(ask.context)) return st.run("locate", null);
            ask.P(new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION});
            return Unit.INSTANCE;
        }, c);
        MutableState2 showMap = st.state("showMap");
        MutableState2 follow = st.state("follow");
        if (showMap.getValue() == null) showMap.setValue(Boolean.FALSE);
        if (follow.getValue() == null) follow.setValue(Boolean.FALSE);
        listScreen(c, string(R.string.tab_nearby, c), nav, false, (BinaryFunction) (cc, ch) -> {
            Composer composer = (Composer) cc;
            ComposableContentLambda mapIcon = new ComposableContentLambda((byte) 12);
            mapIcon.state = showMap;
            StateAction toggleMap = new StateAction((byte) 1);
            toggleMap.state = showMap;
            ComposeHelpers.iconButton(toggleMap, null, true, null, null, mapIcon, composer, 0, 0);
            StateAction toggleFollow = new StateAction((byte) 1);
            toggleFollow.state = follow;
            ComposeHelpers.iconButton(toggleFollow, null, true, null, null, new ComposableContentLambda(follow), composer, 0, 0);
            return Unit.INSTANCE;
        }, (Action1) scope -> {
            LazyListScope list = (LazyListScope) scope;
            if (Boolean.TRUE.equals(showMap.getValue())) list.item("map", (Lambda3) (s, cc, ch) -> {
                NearbyMap.NearbyMap(follow, nav, (Composer) cc);
                return Unit.INSTANCE;
            });
            status(list, st);
            if (!Boolean.TRUE.equals(showMap.getValue())) rows(list, null, st.get("stops"));
            return Unit.INSTANCE;
        });
    }

    /** SearchRoute: a search field, then the stops and lines found, and "Load more" while there are more. */
    public static void search(ScreenValues st, Settings nav, Composer c) {
        MutableState2 query = st.state("query");
        if (query.getValue() == null) query.setValue("");
        LegendComposable more = new LegendComposable((byte) 1);
        more.first = Effects.rememberCoroutineScope(c);
        more.second = ScreenLoaders.container((android.content.Context) c.consume(UiLocals.context));
        more.firstState = st.state("found");
        more.secondState = st.state("loadingMore");
        more.third = st.state("page");
        more.fourth = new ActionModel(string(R.string.load_more, c), string(R.string.loading, c));
        listScreen(c, string(R.string.tab_search, c), nav, false, null, (Action1) scope -> {
            LazyListScope list = (LazyListScope) scope;
            list.item("field", (Lambda3) (s, cc, ch) -> {
                Composer composer = (Composer) cc;
                Widgets.open(composer, "Row", null);
                field(composer, st, "query", string(R.string.stop_or_line, composer), "search", null);
                ComposableContentLambda clear = new ComposableContentLambda((byte) 14);
                clear.state = query;
                clear.invoke(composer, 0);
                Widgets.close(composer);
                return Unit.INSTANCE;
            });
            status(list, st);
            List<ListRow> stops = new ArrayList<>();
            if (st.get("found") != null) for (Object o : ((StopSearchState) st.get("found")).getStops()) stops.add(ScreenLoaders.stopRow((ApiStop) o, nav, null));
            rows(list, string(R.string.stops, c), stops);
            if (st.get("page") != null) list.item("more", more);
            rows(list, string(R.string.lines, c), st.get("lines"));
            rows(list, string(R.string.towns, c), st.get("towns"));
            rows(list, string(R.string.places, c), st.get("places"));
            return Unit.INSTANCE;
        });
    }

    /** PlanRoute: the plan list (PlanSyncEffect, passed in as list); while its date or time button has
     *  opened a picker (datePicker, timePicker true), a dialog moves the chosen time (TimeSource). */
    public static void plan(ScreenValues st, Settings nav, Object list, Composer c) {
        listScreen(c, string(R.string.tab_plan, c), nav, false, null, list);
        boolean date = Boolean.TRUE.equals(st.get("datePicker"));
        boolean time = Boolean.TRUE.equals(st.get("timePicker"));
        c.startReplaceGroup(date ? 1 : time ? 2 : 0);
        if (date || time) {
            MutableState2 chosen = TimeSource.INSTANCE.chosen;
            long step = date ? 86400 : 900;
            int earlier = date ? R.string.earlier_day : R.string.earlier_15_min;
            int later = date ? R.string.later_day : R.string.later_15_min;
            Widgets.alertDialog(null, string(date ? R.string.day : R.string.time, c), TransitUi.formatTime((java.time.Instant) chosen.getValue()),
                    (BinaryFunction) (cc, ch) -> {
                        Composer composer = (Composer) cc;
                        Widgets.textButton((Action0) () -> shift(chosen, -step), null, true, string(earlier, composer), composer);
                        Widgets.textButton((Action0) () -> shift(chosen, step), null, true, string(later, composer), composer);
                        Widgets.textButton((Action0) () -> {
                            st.set("datePicker", false).set("timePicker", false);
                            return Unit.INSTANCE;
                        }, null, true, string(R.string.done, composer), composer);
                        return Unit.INSTANCE;
                    }, null, c);
        }
        c.endGroup(false);
    }

    private static Object shift(MutableState2 chosen, long seconds) {
        java.time.Instant at = (java.time.Instant) chosen.getValue();
        chosen.setValue((at != null ? at : java.time.Instant.now()).plusSeconds(seconds));
        return Unit.INSTANCE;
    }

    // ---- stops, lines, trips ----

    /** StopRoute: the stop's panel (the first commit's DisruptionPanelRenderer, passed in as list); the
     *  title bar opens the timetable and holds the screen's own buttons (actions, may be null). */
    public static void stop(StopRoute route, ScreenValues st, Settings nav, Object actions, Object list, Composer c) {
        listScreen(c, route.name != null ? route.name : route.number, nav, true, (BinaryFunction) (cc, ch) -> {
            Composer composer = (Composer) cc;
            if (actions != null) Fns.content(actions, ReceiverScope.INSTANCE, composer);
            Widgets.textButton((Action0) () -> {
                TimetableRoute t = new TimetableRoute();
                t.entity = route.entity;
                t.number = route.number;
                t.name = route.name;
                nav.navigate(t);
                return Unit.INSTANCE;
            }, null, true, string(R.string.timetable, composer), composer);
            return Unit.INSTANCE;
        }, list);
    }

    /** LineRoute: the line's directions, the chosen direction's disruptions and stops (PlanDetailPanel);
     *  actions holds the line's buttons (may be null). */
    public static void line(LineRoute route, ScreenValues st, Settings nav, Object actions, Composer c) {
        String title = st.get("title") != null ? (String) st.get("title") : StringResources.get(R.string.line_x, new Object[]{route.line}, c);
        screen(c, title, nav, true, actions, (Lambda3) (padding, cc, ch) -> {
            PlanDetailPanel panel = new PlanDetailPanel();
            panel.tabs = new PlanTabs();
            panel.title = st.get("description") != null ? (String) st.get("description") : title;
            panel.items = (List) st.get("directions");
            panel.selection = st.state("directionId");
            panel.date = LocalDate.now(TransitUi.ZONE);
            panel.flags = st.get("savedStops") instanceof Set ? (Set) st.get("savedStops") : Collections.emptySet();
            panel.visibility = st.state("loading");
            panel.lookup = (java.util.Map) st.get("times");
            panel.entries = (List) st.get("stops");
            panel.counts = Collections.emptyMap();
            panel.modifier = st.state("error");
            panel.scroll = nav;
            panel.onDismiss = st.state("disruptions");
            panel.invoke(UiModifier.EMPTY, cc, 0);
            return Unit.INSTANCE;
        });
    }

    /**
     * TripRoute: titled with the line's public number (once the line data has it), live or timetable
     * note with the update time (TripInfoContent kind 1), then the trip's stops.
     */
    public static void trip(TripRoute route, ScreenValues st, Settings nav, Composer c) {
        Object info = TransitUi.buildDisruptionMap(Collections.singletonList(new LineKey(route.entity, route.line)), c).get(route.entity + "_" + route.line);
        String number = info instanceof LineInfo && ((LineInfo) info).publicNumber != null ? ((LineInfo) info).publicNumber : route.line;
        listScreen(c, StringResources.get(R.string.line_x, new Object[]{number}, c), nav, true, null, (Action1) scope -> {
            LazyListScope list = (LazyListScope) scope;
            TripInfoContent header = new TripInfoContent((byte) 1);
            header.startState = st.state("updated");
            header.tripState = st.state("trip");
            list.item("header", header);
            status(list, st);
            rows(list, null, st.get("stops"));
            return Unit.INSTANCE;
        });
    }

    /** TownRoute: the town's stops. */
    public static void town(TownRoute route, ScreenValues st, Settings nav, Composer c) {
        simpleList(c, route.name, st, nav);
    }

    /** A back-button screen listing the state's rows. */
    public static void simpleList(Composer c, String title, ScreenValues st, Settings nav) {
        listScreen(c, title, nav, true, null, (Action1) scope -> {
            LazyListScope list = (LazyListScope) scope;
            status(list, st);
            rows(list, null, st.get("rows"));
            return Unit.INSTANCE;
        });
    }

    /** PlaceRoute: the place, "plan from here" / "plan to here", and the stops near it. */
    public static void place(PlaceRoute route, ScreenValues st, Settings nav, Composer c) {
        listScreen(c, route.name, nav, true, null, (Action1) scope -> {
            LazyListScope list = (LazyListScope) scope;
            if (route.detail != null) list.item("detail", text(route.detail));
            list.item("coordinates", text(String.format(java.util.Locale.ROOT, "%.5f, %.5f", route.latitude, route.longitude)));
            list.item("plan", (Lambda3) (s, cc, ch) -> {
                Composer composer = (Composer) cc;
                Widgets.open(composer, "Row", null);
                Widgets.button((Action0) () -> st.run("planFrom", route), null, true, string(R.string.plan_from_here, composer), composer);
                Widgets.button((Action0) () -> st.run("planTo", route), null, true, string(R.string.plan_to_here, composer), composer);
                Widgets.close(composer);
                return Unit.INSTANCE;
            });
            status(list, st);
            rows(list, string(R.string.stops_nearby, c), st.get("stops"));
            return Unit.INSTANCE;
        });
    }

    /** TimetableRoute: a chip per day (ActionStepHandler kind 2), the line filter (kind 1), the day's
     *  departures (each opening its trip); a progress item while they load. */
    public static void timetable(TimetableRoute route, ScreenValues st, Settings nav, Composer c) {
        MutableState2 day = st.state("day");
        if (day.getValue() == null) day.setValue(0);
        MutableState2 selected = st.state("selectedLines");
        if (selected.getValue() == null) selected.setValue(Collections.emptySet());
        java.util.Map lineMap = st.get("lineMap") instanceof java.util.Map ? (java.util.Map) st.get("lineMap") : Collections.emptyMap();
        List departures = (List) st.get("departures");
        java.util.LinkedHashSet<String> lineSet = new java.util.LinkedHashSet<>();
        List<ListRow> rows = new ArrayList<>();
        if (departures != null) for (Object o : departures) {
            Departure d = (Departure) o;
            String line = d.line == null ? "" : d.line.toString();
            lineSet.add(line);
            if (!((Set) selected.getValue()).isEmpty() && !((Set) selected.getValue()).contains(line)) continue;
            rows.add(new ListRow(TransitUi.formatTime(d.scheduled), DepartureRows.line(d, lineMap) + " " + d.destination, null,
                    (Action0) () -> {
                        nav.openDeparture(d);
                        return Unit.INSTANCE;
                    }));
        }
        listScreen(c, route.name != null ? route.name : route.number, nav, true, null, (Action1) scope -> {
            LazyListScope list = (LazyListScope) scope;
            List days = (List) st.get("days");
            if (days != null) list.item("days", (Lambda3) (s, cc, ch) -> {
                ActionStepHandler chips = new ActionStepHandler((byte) 2);
                chips.primary = day;
                chips.secondary = days;
                chips.tertiary = st.get("today") != null ? st.get("today") : LocalDate.now(TransitUi.ZONE);
                Widgets.lazyRow(null, chips, (Composer) cc);
                return Unit.INSTANCE;
            });
            if (lineSet.size() > 1) list.item("lines", (Lambda3) (s, cc, ch) -> {
                ActionStepHandler filter = new ActionStepHandler((byte) 1);
                filter.primary = selected;
                filter.secondary = lineSet;
                filter.tertiary = lineMap;
                Widgets.lazyRow(null, filter, (Composer) cc);
                return Unit.INSTANCE;
            });
            String error = (String) st.get("error");
            if (error != null) list.item("error", text(error));
            else if (departures == null) list.item("loading", (Lambda3) (s, cc, ch) -> {
                Widgets.progress(null, (Composer) cc);
                return Unit.INSTANCE;
            });
            rows(list, null, rows);
            return Unit.INSTANCE;
        });
    }

    /** JourneyRoute: the itinerary's legs, and its live map. */
    public static void journey(JourneyRoute route, ScreenValues st, Settings nav, Composer c) {
        listScreen(c, string(R.string.journey, c), nav, true, (BinaryFunction) (cc, ch) -> {
            Widgets.textButton((Action0) () -> st.run("map", route), null, true, string(R.string.live_map, (Composer) cc), (Composer) cc);
            return Unit.INSTANCE;
        }, (Action1) scope -> {
            LazyListScope list = (LazyListScope) scope;
            status(list, st);
            rows(list, null, st.get("rows"));
            return Unit.INSTANCE;
        });
    }

    /** The journey screen's loader: the legs of planned journey index (PlanFlows.legs), and its live map action. */
    public static void journeyLoad(Object route, ScreenValues st, Settings nav, kotlinx.coroutines.CoroutineScope scope,
            android.content.Context context) {
        int index = ((JourneyRoute) route).index;
        st.set("rows", legRows(index, context));
        st.action("map", (Action0) () -> {
            nav.navigate(new com.raldevex.lijnctrl.ui.nav.RouteMapRoute(index));
            return Unit.INSTANCE;
        });
    }

    /** The live map screen's loader: the planned journey it shows (PlanFlows.legs at the route's index). */
    public static void routeMapLoad(Object route, ScreenValues st, Settings nav, kotlinx.coroutines.CoroutineScope scope,
            android.content.Context context) {
        int index = ((com.raldevex.lijnctrl.ui.nav.RouteMapRoute) route).index;
        List legs = (List) PlanFlows.INSTANCE.legs.getValue();
        if (legs != null && index >= 0 && index < legs.size()) st.set("journey", legs.get(index));
        else st.set("error", context.getString(R.string.journey_no_longer_planned));
    }

    private static List<ListRow> legRows(int index, android.content.Context context) {
        List legs = (List) PlanFlows.INSTANCE.legs.getValue();
        List<ListRow> rows = new ArrayList<>();
        if (legs == null || index < 0 || index >= legs.size()) return rows;
        for (JourneyLeg leg : ((JourneyOption) legs.get(index)).legs) {
            String line = leg.badge != null ? leg.badge : String.valueOf(leg.mode);
            String what = leg.isWalk() ? context.getString(R.string.walk)
                    : leg.headsign != null ? context.getString(R.string.x_to_x, line, leg.headsign) : line;
            rows.add(new ListRow(what, leg.fromName + " \u2192 " + leg.toName,
                    TransitUi.formatTime(leg.start) + " \u2013 " + TransitUi.formatTime(leg.end), null));
        }
        return rows;
    }

    /**
     * RouteMapRoute: the itinerary's live map (LiveVehicleMapKt.LiveVehicleMap: the legs' lines, the
     * vehicles found live, follow my location, the live legend), filling the screen.
     */
    public static void routeMap(Object route, ScreenValues st, Settings nav, Composer c) {
        JourneyOption journey = (JourneyOption) st.get("journey");
        String error = (String) st.get("error");
        screen(c, string(R.string.live_legend, c), nav, true, null, (Lambda3) (padding, cc, ch) -> {
            Composer composer = (Composer) cc;
            if (journey != null) {
                // Highlight, preloaded and extra targets keep their defaults (mask 0x58).
                LiveVehicleMapKt.LiveVehicleMap(journey, iq2.c, true, null, null, false, null, true, (ss0) composer, 0, 0x58);
            } else if (error != null) {
                Widgets.text(error, null, composer);
            }
            return Unit.INSTANCE;
        });
    }

    /** OtherStopRoute: departures at a stop of another operator (TripInfoContent kind 0 as the header). */
    public static void otherStop(OtherStopRoute route, ScreenValues st, Settings nav, Composer c) {
        listScreen(c, route.name, nav, true, null, (Action1) scope -> {
            LazyListScope list = (LazyListScope) scope;
            TripInfoContent header = new TripInfoContent((byte) 0);
            header.startState = st.state("updated");
            header.tripState = st.state("caption");
            list.item("header", header);
            status(list, st);
            rows(list, null, st.get("rows"));
            return Unit.INSTANCE;
        });
    }

    // ---- settings and keys ----

    /** SettingsRoute: switches (Transitous, plan history), the theme, the keys, export and import. */
    public static void settings(ScreenValues st, Settings nav, Composer c) {
        listScreen(c, string(R.string.settings, c), nav, true, null, (Action1) scope -> {
            LazyListScope list = (LazyListScope) scope;
            list.item("transitous", switchRow(st, "useTransitous", string(R.string.plan_journeys_with_transitous, c),
                    string(R.string.journey_planning_asks_the_transitous, c)));
            list.item("history", switchRow(st, "planHistory", string(R.string.keep_plan_history, c), null));
            choice(list, st, "theme", string(R.string.theme, c));
            choice(list, st, "timeStyle", string(R.string.departure_times, c));
            choice(list, st, "language", string(R.string.message_language, c));
            choice(list, st, "radius", string(R.string.nearby_radius, c));
            List<ListRow> links = new ArrayList<>();
            links.add(new ListRow(string(R.string.de_lijn_api_key, c), (String) st.get("apiKeyState"), null, (Action0) () -> {
                nav.navigate(new ApiKeyRoute());
                return Unit.INSTANCE;
            }));
            links.add(new ListRow(string(R.string.gtfs_realtime_key, c), (String) st.get("gtfsKeyState"), null, (Action0) () -> {
                nav.navigate(new GtfsKeyRoute());
                return Unit.INSTANCE;
            }));
            links.add(new ListRow(string(R.string.places_and_history, c), null, null, (Action0) () -> {
                nav.navigate(new YouRoute());
                return Unit.INSTANCE;
            }));
            links.add(new ListRow(string(R.string.export_settings, c), null, null, (Action0) () -> st.run("export", null)));
            links.add(new ListRow(string(R.string.import_settings, c), null, null, (Action0) () -> st.run("import", null)));
            links.add(new ListRow(string(R.string.reset_app_lock, c), string(Boolean.TRUE.equals(st.run("locked", null)) ? R.string.the_app_is_locked
                    : R.string.no_app_lock_is_set, c),
                    null, (Action0) () -> st.run("resetLock", null)));
            rows(list, null, links);
            if (st.get("message") != null) list.item("message", text((String) st.get("message")));
            return Unit.INSTANCE;
        });
    }

    /** The options of one setting (st's name + "s") as radio rows, the chosen one (st's name) checked. */
    private static void choice(LazyListScope list, ScreenValues st, String name, String header) {
        List options = (List) st.get(name + "s");
        if (options == null) return;
        list.item(name + "Header", text(header));
        ActionStepHandler handler = new ActionStepHandler((byte) 3);
        handler.primary = new ArrayList(options);
        handler.secondary = st.state(name);
        handler.tertiary = new UnaryFunction() {
            @Override
            public Object invoke(Object option) {
                return st.run(name, option);
            }
        };
        handler.invoke(list);
    }

    private static Lambda3 switchRow(ScreenValues st, String name, String label, String supporting) {
        return (s, cc, ch) -> {
            boolean checked = Boolean.TRUE.equals(st.get(name));
            new ParameterizedComposable().invoke(label, checked, new DisplayOptions(supporting, st.has(name)), null,
                    click(() -> st.run(name, !checked)), (Composer) cc, 0);
            return Unit.INSTANCE;
        };
    }

    /** YouRoute: home and work places, the plan history. */
    public static void you(ScreenValues st, Settings nav, Composer c) {
        listScreen(c, string(R.string.you, c), nav, true, null, (Action1) scope -> {
            LazyListScope list = (LazyListScope) scope;
            rows(list, string(R.string.places, c), st.get("places"));
            rows(list, string(R.string.plan_history, c), st.get("history"));
            return Unit.INSTANCE;
        });
    }

    /** ApiKeyRoute: the De Lijn key field with show/hide, the note or error, Save; confirming a replacement
     *  goes through the dialog (ComposableContentLambda cases 2-7). */
    public static void apiKey(ScreenValues st, Settings nav, Composer c) {
        keyScreen(c, st, nav, string(R.string.de_lijn_api_key, c), (byte) 2, (byte) 3);
    }

    /** GtfsKeyRoute: as apiKey, for the GTFS-realtime key (cases 8-11). */
    public static void gtfsKey(ScreenValues st, Settings nav, Composer c) {
        MutableState2 hasKey = st.state("hasKey");
        if (hasKey.getValue() == null) hasKey.setValue(Boolean.FALSE);
        keyScreen(c, st, nav, null, (byte) 9, (byte) 10);
    }

    private static void keyScreen(Composer c, ScreenValues st, Settings nav, String title, byte toggleCase, byte noteCase) {
        MutableState2 show = st.state("show");
        if (show.getValue() == null) show.setValue(Boolean.FALSE);
        String shownTitle = title != null ? title
                : string(Boolean.TRUE.equals(st.get("hasKey")) ? R.string.gtfs_key_replace : R.string.gtfs_key, c);
        listScreen(c, shownTitle, nav, true, null, (Action1) scope -> {
            LazyListScope list = (LazyListScope) scope;
            list.item("field", (Lambda3) (s, cc, ch) -> {
                Composer composer = (Composer) cc;
                Widgets.open(composer, "Row", null);
                field(composer, st, "key", string(title != null ? R.string.api_key : R.string.gtfs_realtime_key, composer), null, Boolean.TRUE.equals(show.getValue())
                        ? androidx.compose.ui.text.input.VisualTransformation.Companion.getNone()
                        : new androidx.compose.ui.text.input.PasswordVisualTransformation());
                ComposableContentLambda toggle = new ComposableContentLambda(toggleCase);
                toggle.state = show;
                toggle.invoke(composer, 0);
                Widgets.close(composer);
                ComposableContentLambda note = new ComposableContentLambda(noteCase);
                note.state = st.state("note");
                note.invoke(composer, 0);
                ComposableContentLambda error = new ComposableContentLambda((byte) 4);
                error.state = st.state("error");
                error.invoke(composer, 0);
                Widgets.button((Action0) () -> st.run("save", st.get("key")), null, !Boolean.TRUE.equals(st.get("loading")),
                        string(R.string.save, composer), composer);
                return Unit.INSTANCE;
            });
            if (st.get("dialog") != null && !Boolean.FALSE.equals(st.get("dialog"))) list.item("dialog", (Lambda3) (s, cc, ch) -> {
                Composer composer = (Composer) cc;
                ComposableContentLambda confirm = new ComposableContentLambda((byte) 6);
                confirm.state = st.state("dialog");
                ComposableContentLambda dismiss = new ComposableContentLambda((byte) 7);
                dismiss.state = st.state("dialog");
                Widgets.alertDialog(null, string(R.string.replace_the_stored_key, composer), null, confirm, dismiss, composer);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    /** PickPlaceRoute: a place search; with no text yet, the address search prompt and "Use my location". */
    public static void pickPlace(PickPlaceRoute route, ScreenValues st, Settings nav, Composer c) {
        MutableState2 query = st.state("query");
        if (query.getValue() == null) query.setValue("");
        String title = string(route.saveAs != null ? "HOME".equals(route.saveAs) ? R.string.set_home : R.string.set_work
                : route.forFrom ? R.string.from : R.string.to, c);
        listScreen(c, title, nav, true, null, (Action1) scope -> {
            LazyListScope list = (LazyListScope) scope;
            list.item("field", (Lambda3) (s, cc, ch) -> {
                Composer composer = (Composer) cc;
                Widgets.open(composer, "Row", null);
                field(composer, st, "query", string(R.string.place_address_or_stop, composer), "search", null);
                ComposableContentLambda clear = new ComposableContentLambda((byte) 18);
                clear.state = query;
                clear.invoke(composer, 0);
                Widgets.close(composer);
                return Unit.INSTANCE;
            });
            if (((String) query.getValue()).isEmpty()) {
                list.item("prompt", (Lambda3) (s, cc, ch) -> {
                    SearchPromptContent prompt = new SearchPromptContent((byte) 1);
                    prompt.content = click(() -> st.run("myLocation", route));
                    prompt.invoke(cc, 0);
                    return Unit.INSTANCE;
                });
            } else {
                status(list, st);
                rows(list, null, st.get("places"));
            }
            return Unit.INSTANCE;
        });
    }
}
