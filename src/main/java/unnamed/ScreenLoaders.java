/*
 * The screens' loaders (see Destinations.Load): each fills its screen's values from the app
 * container, in the screen's scope, and sets its actions. De Lijn data comes from the container's
 * stop API (DeLijnClient calls) and departures from its plan API (DepartureRepository); the saved
 * stops, lines, places and history from its saved-data repository (clock: data, a StateFlow of
 * SavedData, and d(transform, continuation), its update). The stop and plan screens draw the first commit's list bodies
 * (DisruptionPanelRenderer, PlanSyncEffect) here, since those need the container.
 */
package unnamed;

import android.content.Context;

import com.raldevex.lijnctrl.LijnCtrlApp;
import com.raldevex.lijnctrl.data.api.ApiLineDirection;
import com.raldevex.lijnctrl.R;
import com.raldevex.lijnctrl.data.api.ApiLineDirectionSchedule;
import com.raldevex.lijnctrl.data.api.ApiPassage;
import com.raldevex.lijnctrl.data.api.ApiSearchLineDirection;
import com.raldevex.lijnctrl.data.api.ApiStop;
import com.raldevex.lijnctrl.data.api.ApiTrip;
import com.raldevex.lijnctrl.data.api.LineSearchResponse;
import com.raldevex.lijnctrl.data.api.ApiNearbyStop;
import com.raldevex.lijnctrl.data.api.StopSearchResponse;
import com.raldevex.lijnctrl.data.favourites.SavedLine;
import com.raldevex.lijnctrl.data.favourites.SavedStop;
import com.raldevex.lijnctrl.data.lines.LineInfo;
import com.raldevex.lijnctrl.data.plan.PlanHistoryEntry;
import com.raldevex.lijnctrl.data.plan.SavedPoint;
import com.raldevex.lijnctrl.data.saved.SavedData;
import com.raldevex.lijnctrl.ui.nav.LineRoute;
import com.raldevex.lijnctrl.ui.nav.PlaceRoute;
import com.raldevex.lijnctrl.ui.nav.StopRoute;
import com.raldevex.lijnctrl.ui.nav.TimetableRoute;
import com.raldevex.lijnctrl.ui.nav.TownRoute;
import com.raldevex.lijnctrl.ui.nav.TripRoute;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Holds only static members. Each public loader takes the route, the screen's ScreenValues, the
 * Settings navigator, a scope and a Context, and fills named values through st.set or st.action.
 * The variants whose names end in Screen take a Composer instead and build the screen's composable
 * parts.
 */
public final class ScreenLoaders {
    private ScreenLoaders() {
    }

    /**
     * Casts the application context to LijnCtrlApp. If the application is of another class, this
     * throws a ClassCastException.
     */
    static AppContainer container(Context context) {
        return ((LijnCtrlApp) context.getApplicationContext()).getContainer();
    }

    /**
     * Wraps a plain Runnable as the Action0 that ListRow and the buttons expect, returning Unit
     * after running it.
     */
    private static Action0 open(Runnable r) {
        return () -> {
            r.run();
            return Unit.INSTANCE;
        };
    }

    /**
     * Builds a stop row: the name first, the municipality second, and trailing as the right-hand
     * text, such as a distance or a stop number. A click opens the stop by its entity, stop number
     * and name.
     */
    static ListRow stopRow(ApiStop s, Settings nav, String trailing) {
        return new ListRow(s.name, s.municipality, trailing, open(() -> nav.openStop(s.entity, s.stopNumber, s.name)));
    }

    /** Updates the saved data through the container's repository. */
    static void updateSaved(CoroutineScope scope, AppContainer c, Function1<SavedData, SavedData> change) {
        // The result callback ignores its value. The change is applied through d, which updates
        // the data flow at once and saves in the background.
        Loads.launch(scope, null, k -> c.clock.d(change, k), r -> Unit.INSTANCE);
    }

    // ---- tabs ----

    /**
     * The Stops tab: the saved stops (opened by NavigationAction kind 9; moved and removed through
     * SavedStopUpdater, in the app scope) with their next departures (next, by stop key, polled while
     * the tab is shown), and the saved lines (opened by kind 8).
     */
    public static void stops(Object route, ScreenValues st, Settings nav, CoroutineScope scope, Context context) {
        // The model is shared by every row's SavedStopUpdater and by the departure poll launched
        // below.
        AppContainer c = container(context);
        StopsViewModel model = new StopsViewModel(c);
        // Runs on every SavedData emission and rebuilds both lists from scratch, so a reordering
        // or a removal shows up without any further call.
        Loads.collect(scope, c.clock.data, value -> {
            SavedData data = (SavedData) value;
            List<SavedStopRow> stops = new ArrayList<>();
            for (Object o : data.stops) {
                SavedStop s = (SavedStop) o;
                NavigationAction open = new NavigationAction((byte) 9);
                open.first = nav;
                open.second = s;
                // The row key joins entity and number with an underscore. For example, entity E
                // and number N give "E_N", the same form the stop screen uses for filters and
                // polling.
                stops.add(new SavedStopRow(new ListRow(s.displayName(), s.municipality, null, open), s.entity + "_" + s.number,
                        new SavedStopUpdater(model, s), c.lineStore));
            }
            List<ListRow> lines = new ArrayList<>();
            for (Object o : data.lines) {
                SavedLine l = (SavedLine) o;
                NavigationAction open = new NavigationAction((byte) 8);
                open.first = nav;
                open.second = l;
                // The title is the line_x string filled with the public line number, and the
                // description is the second line.
                lines.add(new ListRow(context.getString(R.string.line_x, l.publicNumber), l.description, null, open));
            }
            st.set("stops", stops).set("lines", lines);
            return Unit.INSTANCE;
        });
        // Started once, beside the collection, so the poll keeps running while the saved list
        // changes. It writes into the "next" state.
        Loads.launch(scope, null, k -> StopScreenJobsKt.pollSavedStops(c, model, st.state("next"), k), r -> Unit.INSTANCE);
    }

    public static void search(Object route, ScreenValues st, Settings nav, CoroutineScope scope, Context context) {
        AppContainer c = container(context);
        // Slot 0 holds the stop-then-line search chain, and slot 1 holds the towns-and-places job.
        // A new query cancels both, so answers from an older query cannot overwrite newer results.
        Job[] running = new Job[2];
        st.action("search", (Action1) q -> {
            String query = ((String) q).trim();
            if (running[0] != null) running[0].cancel(null);
            if (running[1] != null) running[1].cancel(null);
            // Clears every result and the paging state before the new requests start, so stale
            // rows are not shown while the new ones load.
            st.set("found", null).set("lines", null).set("page", null).set("loadingMore", false).set("towns", null).set("places", null);
            running[1] = townsAndPlaces(query, st, nav, scope, c);
            // Asks for the first 40 stops from offset 0, with no further filter.
            running[0] = Loads.launch(scope, st, k -> c.getStopApi().searchStops(query, 40, 0, null, k), found -> {
                StopSearchResponse r = (StopSearchResponse) found;
                // Paging is only offered while more stops remain. For example, 40 stops shown out
                // of 95 gives PageValue(query, 40), the offset for the next page; 40 out of 40
                // gives null.
                st.set("found", new StopSearchState(r.stops, r.total)).set("page", r.stops.size() < r.total ? new PageValue(query, r.stops.size()) : null);
                // The lines are searched only after the stops answer. The lines job replaces slot
                // 0, so cancelling slot 0 stops whichever step is running.
                running[0] = Loads.launch(scope, st, k -> c.getStopApi().searchLines(query, 20, k), lines -> {
                    List<ListRow> rows = new ArrayList<>();
                    for (Object o : ((LineSearchResponse) lines).directions) {
                        ApiSearchLineDirection d = (ApiSearchLineDirection) o;
                        // Each row opens the line with its entity number, line number and
                        // direction.
                        rows.add(new ListRow(context.getString(R.string.line_x, d.publicLineNumber), d.description, null,
                                open(() -> nav.openLine(d.entityNumber, d.lineNumber, d.direction))));
                    }
                    st.set("lines", rows);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    /**
     * The towns whose name holds the query (the municipalities list, asked once per screen), each
     * opening its stops (NavigationAction kind 5), and the places the planner's geocoder finds,
     * each opening its stop, other operator's stop or place (kind 4).
     */
    private static Job townsAndPlaces(String query, ScreenValues st, Settings nav, CoroutineScope scope, AppContainer c) {
        // Starts one job whose body launches both loads into its own scope, so the returned Job is
        // what search keeps and cancels for both.
        return kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scopeArg, k) -> {
            // The municipalities list is cached under "allTowns" and is fetched only while that
            // value is absent, which means once per screen.
            Loads.launch((CoroutineScope) scopeArg, null, t -> st.get("allTowns") != null ? st.get("allTowns")
                    : c.getStopApi().getMunicipalities(t), all -> {
                st.set("allTowns", all);
                // Matching is a case-insensitive substring test using Locale.ROOT. A query "ber"
                // matches any name that contains "Ber", "BER" or "ber". Names that are null are
                // skipped.
                String q = query.toLowerCase(java.util.Locale.ROOT);
                List<ListRow> rows = new ArrayList<>();
                for (Object o : (List) all) {
                    com.raldevex.lijnctrl.data.api.ApiMunicipality m = (com.raldevex.lijnctrl.data.api.ApiMunicipality) o;
                    if (m.municipalityName == null || !m.municipalityName.toLowerCase(java.util.Locale.ROOT).contains(q)) continue;
                    Town town = new Town();
                    town.number = m.municipalityNumber;
                    town.name = m.municipalityName;
                    // partOf is the main municipality's name and is shown as the second line. It
                    // is null when the town has no main municipality.
                    town.partOf = m.mainMunicipality != null ? m.mainMunicipality.municipalityName : null;
                    NavigationAction open = new NavigationAction((byte) 5);
                    open.first = nav;
                    open.second = town;
                    rows.add(new ListRow(town.name, town.partOf, null, open));
                }
                st.set("towns", rows);
                return Unit.INSTANCE;
            });
            // The geocoder runs on the IO dispatcher and asks for at most 8 suggestions through
            // the container's Transitous client.
            Loads.launch((CoroutineScope) scopeArg, null, t -> kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(),
                    new com.raldevex.lijnctrl.data.plan.GeocodeSearch(query, 8, ContainerWiringKt.getTransitous(c), null), t), found -> {
                List<ListRow> rows = new ArrayList<>();
                for (Object o : (List) found) {
                    PlaceSuggestion place = (PlaceSuggestion) o;
                    // Kind 4 takes the place as first and the navigator as second, the reverse of
                    // kind 5 above.
                    NavigationAction open = new NavigationAction((byte) 4);
                    open.first = place;
                    open.second = nav;
                    rows.add(new ListRow(place.name, place.detail, null, open));
                }
                st.set("places", rows);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    /**
     * The stops near the device, once its location is known (PlanRunner.location: the last known one,
     * else the first that comes in); the screen asks for the permission and then runs locate.
     */
    public static void nearby(Object route, ScreenValues st, Settings nav, CoroutineScope scope, Context context) {
        // The error text is preset to location_unknown before any location is asked for.
        st.set("error", context.getString(R.string.location_unknown));
        st.action("locate", (Action0) () -> Loads.launch(scope, null, k -> PlanRunner.location(context, k), found -> {
            android.location.Location here = (android.location.Location) found;
            // When no location is found, the stop rows are left unset.
            if (here != null) nearStops(here.getLatitude(), here.getLongitude(), st, nav, scope, context, "stops");
            return Unit.INSTANCE;
        }));
    }

    /**
     * Either fine or coarse location permission is enough.
     */
    static boolean locationPermitted(Context context) {
        return context.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) == android.content.pm.PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION) == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    static android.location.Location lastLocation(Context context) {
        // Without a permission, getLastKnownLocation would throw a SecurityException, so the
        // method returns null early instead.
        if (!locationPermitted(context)) return null;
        android.location.LocationManager lm = context.getSystemService(android.location.LocationManager.class);
        if (lm == null) return null;
        // Returns the first non-null last-known fix among the enabled providers, in the order
        // getProviders gives them. It returns null when none has a fix.
        for (String provider : lm.getProviders(true)) {
            android.location.Location l = lm.getLastKnownLocation(provider);
            if (l != null) return l;
        }
        return null;
    }

    /**
     * key names the value that receives the rows; both callers pass "stops". The trailing text is
     * the distance formatted with metres_x.
     */
    static void nearStops(double lat, double lon, ScreenValues st, Settings nav, CoroutineScope scope, Context context, String key) {
        Loads.launch(scope, st, k -> new NearbyDelijnStopsFetcher(container(context), lat, lon).fetch(k), found -> {
            List<ListRow> rows = new ArrayList<>();
            for (Object o : (List) found) {
                ApiNearbyStop near = (ApiNearbyStop) o;
                rows.add(stopRow(deLijnStop(near), nav, context.getString(R.string.metres_x, near.distance)));
            }
            st.set(key, rows);
            return Unit.INSTANCE;
        });
    }

    /** A nearby De Lijn stop (NearbyDelijnStopsFetcher keeps only those) as a stop. */
    static ApiStop deLijnStop(ApiNearbyStop near) {
        ApiStop stop = new ApiStop();
        stop.entity = near.entity;
        stop.stopNumber = near.stopNumber;
        // The description is preferred as the stop name, and the nearby stop's name is used only
        // when the description is null.
        stop.name = near.description != null ? near.description : near.name;
        stop.displayName = near.displayName;
        stop.municipality = near.municipality;
        stop.coordinates = near.coordinate;
        return stop;
    }

    /** The plan screen: its list (PlanSyncEffect) over PlanFlows; plan requests run the planner. */
    public static void plan(Object route, ScreenValues st, Settings nav, CoroutineScope scope, Context context) {
        AppContainer c = container(context);
        // Attaches the planner to this screen's scope. The collection then mirrors home, work and
        // history into the screen's values on every saved-data change.
        PlanRunner.attach(c, context, scope);
        Loads.collect(scope, c.clock.data, value -> {
            SavedData data = (SavedData) value;
            st.set("home", data.home).set("work", data.work).set("history", data.history);
            return Unit.INSTANCE;
        });
    }

    /** The app's settings as the screen's routeState, current at once and kept up to date. */
    private static MutableState2 settingsState(ScreenValues st, Context context) {
        // Sets up only once per ScreenValues. The current settings are stored straight away so the
        // first frame has them, and later values arrive through a collection in c.lineStore rather
        // than in the screen's scope.
        if (!st.has("routeState")) {
            AppContainer c = container(context);
            st.set("routeState", c.prefsStore.getCurrent());
            Loads.collect(c.lineStore, c.prefsStore.values, value -> {
                st.set("routeState", value);
                return Unit.INSTANCE;
            });
        }
        return st.state("routeState");
    }

    /**
     * The stop screen's Save / Saved button: adds the stop to the saved stops (with its name and
     * municipality) or removes it.
     */
    private static Object saveStopAction(StopRoute route, ScreenValues st, Context context) {
        return (BinaryFunction) (cc, changed) -> {
            AppContainer c = container(context);
            // Collects the saved data as composable state, so the Save or Saved label recomposes
            // whenever the saved stops change.
            SavedData data = (SavedData) Flows.collectAsState(c.clock.data, c.clock.data.getValue(), (Composer) cc).getValue();
            boolean saved = false;
            for (Object o : data.stops) {
                SavedStop s = (SavedStop) o;
                // A stop counts as saved when both entity and number match the route.
                saved |= s.entity.equals(route.entity) && s.number.equals(route.number);
            }
            // This is an effectively final copy that the click lambda can capture.
            boolean isSaved = saved;
            Widgets.textButton((Action0) () -> {
                updateSaved(c.lineStore, c, d -> {
                    List<SavedStop> stops = new ArrayList<>();
                    for (Object o : d.stops) {
                        SavedStop s = (SavedStop) o;
                        // Every matching stop is dropped first, so removing clears duplicates and
                        // adding never duplicates. When the stop was not saved, it is appended at
                        // the end.
                        if (!(s.entity.equals(route.entity) && s.number.equals(route.number))) stops.add(s);
                    }
                    if (!isSaved) {
                        SavedStop added = new SavedStop();
                        added.entity = route.entity;
                        added.number = route.number;
                        // The name falls back to the stop number. The municipality is filled only
                        // when the stop's details have already loaded into "stop".
                        added.name = route.name != null ? route.name : route.number;
                        ApiStop detail = st.get("stop") instanceof ApiStop ? (ApiStop) st.get("stop") : null;
                        added.municipality = detail != null ? detail.municipality : null;
                        stops.add(added);
                    }
                    return new SavedData(stops, d.lines, d.filters, d.history, d.home, d.work, d.seen);
                });
                return Unit.INSTANCE;
            }, null, true, StringResources.get(isSaved ? R.string.saved : R.string.save, (Composer) cc), (Composer) cc);
            return Unit.INSTANCE;
        };
    }

    public static void planScreen(Object route, ScreenValues st, Settings nav, Composer c) {
        Context context = (Context) c.consume(UiLocals.context);
        PlanSyncEffect list = new PlanSyncEffect();
        list.routeStore = container(context);
        // The launcher's callback requests a plan only when at least one of the requested
        // permissions came back granted.
        ni1 launcher = r21.e0(new g2((byte) 2), (Action1) granted -> {
            if (((Map<?, ?>) granted).containsValue(Boolean.TRUE)) PlanFlows.INSTANCE.requestPlan();
            return Unit.INSTANCE;
        }, c, 0);
        // The launcher is also stored in PlanFlows, where the replan rows of the you screen read
        // it.
        PlanFlows.INSTANCE.locationSource = launcher;
        list.locationSource = launcher;
        list.savedPoints = st.state("history");
        list.settings = nav;
        list.cameraPosition = Effects.rememberCoroutineScope(c);
        list.selectedRoute = st.state("datePicker");
        list.startPoint = st.state("home");
        list.plannedSegments = st.state("timePicker");
        list.endPoint = st.state("work");
        list.context = context;
        list.routeState = settingsState(st, context);
        Destinations.plan(st, nav, list, c);
    }

    // ---- stops, lines, trips ----

    /**
     * The stop screen: its departures polled while the screen is resumed (ScheduleRefreshCoroutine),
     * its lines as filter chips (NavigationAction kind 7 over selectedLines, which starts as the
     * stop's saved line filter), its detours and details.
     */
    public static void stop(Object routeArg, ScreenValues st, Settings nav, CoroutineScope scope, Context context) {
        StopRoute route = (StopRoute) routeArg;
        AppContainer c = container(context);
        RequestParams stop = new RequestParams(route.entity, route.number);
        // Filters are keyed by "entity_number". The saved collection is copied into a new
        // LinkedHashSet, which keeps its order. When no filter is saved, the selection is empty.
        Object filter = ((SavedData) c.clock.data.getValue()).filters.get(route.entity + "_" + route.number);
        // The list values are preset to empty lists so that the screen has lists to draw before
        // any answer arrives.
        st.set("selectedLines", filter instanceof java.util.Collection ? new LinkedHashSet<>((java.util.Collection<?>) filter)
                        : Collections.emptySet()).set("summary", Collections.emptyList()).set("lineKeys", Collections.emptyList())
                .set("disruptions", Collections.emptyList()).set("notices", Collections.emptyList());
        // Requires the Context to be a LifecycleOwner, because the cast fails otherwise. The
        // screen state is fixed as visible, so polling follows only the lifecycle.
        ScheduleRefreshCoroutine poll = new ScheduleRefreshCoroutine(((androidx.lifecycle.LifecycleOwner) context).getLifecycle(),
                new MutableState2(new ScreenState(true)), c, route.entity + "_" + route.number, st.state("loading"),
                st.state("departures"), st.state("error"), st.state("updated"));
        // The poll runs until the screen's scope is cancelled.
        Loads.launch(scope, null, k -> poll.invoke(k), r -> Unit.INSTANCE);
        Loads.launch(scope, null, k -> c.getStopApi().getStopLineDirections(stop, k), lines -> {
            Map<String, NavigationAction> chips = new LinkedHashMap<>();
            List<LineKey> keys = new ArrayList<>();
            for (Object o : (List) lines) {
                ApiLineDirection d = (ApiLineDirection) o;
                LineKey key = new LineKey(d.entity, d.line);
                // Several directions of one line share a LineKey and give a single chip. Chips and
                // keys keep the order in which each line was first seen.
                if (chips.containsKey(key.toString())) continue;
                NavigationAction toggle = new NavigationAction((byte) 7);
                toggle.first = key.toString();
                toggle.second = st.state("selectedLines");
                chips.put(key.toString(), toggle);
                keys.add(key);
            }
            st.set("summary", new ArrayList<>(chips.values())).set("lineKeys", keys);
            return Unit.INSTANCE;
        });
        Loads.launch(scope, null, k -> c.getStopApi().getStopDisruptions(stop, k), disruptions -> {
            st.set("disruptions", disruptions);
            return Unit.INSTANCE;
        });
        Loads.launch(scope, null, k -> c.getStopApi().getStopDetours(stop, k), detours -> {
            st.set("notices", detours);
            return Unit.INSTANCE;
        });
        Loads.launch(scope, null, k -> c.getStopApi().getStop(stop, k), found -> {
            // "detail" holds only the stop's municipality, and it is used as the panel header.
            st.set("stop", found).set("detail", ((ApiStop) found).municipality);
            return Unit.INSTANCE;
        });
    }

    public static void stopScreen(Object routeArg, ScreenValues st, Settings nav, Composer c) {
        StopRoute route = (StopRoute) routeArg;
        Context context = (Context) c.consume(UiLocals.context);
        DisruptionPanelRenderer panel = new DisruptionPanelRenderer();
        panel.selectedLines = (java.util.Set) st.get("selectedLines");
        panel.title = route.name;
        panel.subtitle = null;
        // stopKey is given the stop number alone, not the "entity_number" key.
        panel.stopKey = route.number;
        panel.headerState = st.state("detail");
        panel.summaryItems = st.state("summary");
        panel.lineMap = TransitUi.buildDisruptionMap((List) st.get("lineKeys"), c);
        panel.settings = nav;
        panel.disruptions = st.state("disruptions");
        panel.routeState = settingsState(st, context);
        panel.notices = st.state("notices");
        panel.departures = st.state("departures");
        panel.scope = (TaskScope) Effects.rememberCoroutineScope(c);
        panel.appContainer = container(context);
        panel.requestParams = new RequestParams(route.entity, route.number);
        panel.errorMessage = st.state("error");
        panel.refreshState = st.state("updated");
        panel.detailState = st.state("alert");
        panel.footerText = null;
        panel.selectedDeparture = st.state("selected");
        Object save = saveStopAction(route, st, context);
        Object share = shareAction(st, panel.lineMap, route.name, context);
        // The title-bar content draws the save button and then the share button, and returns the
        // share button's result.
        Destinations.stop(route, st, nav, (BinaryFunction) (cc, changed) -> {
            ((BinaryFunction) save).invoke(cc, changed);
            return ((BinaryFunction) share).invoke(cc, changed);
        }, panel, c);
        DepartureAlertDialog.show(route, st, panel.lineMap, c);
    }

    /**
     * The stop screen's Share button: shares the next departure shown (of the chosen lines, when
     * some are chosen), named after the stop (its long name once loaded), through the system's
     * chooser (ActionTask's share branch).
     */
    private static Object shareAction(ScreenValues st, Map lineMap, String stopName, Context context) {
        return (BinaryFunction) (cc, changed) -> {
            List<Departure> shown = new ArrayList<>();
            java.util.Set selected = (java.util.Set) st.get("selectedLines");
            if (st.get("departures") instanceof List) for (Object o : (List) st.get("departures")) {
                Departure d = (Departure) o;
                // An empty selection shows every departure. When lines are selected, departures
                // without a line are left out.
                if (selected.isEmpty() || d.line != null && selected.contains(d.line.toString())) shown.add(d);
            }
            Widgets.textButton((Action0) () -> {
                // The button is enabled only while shown is non-empty, which this get(0) relies
                // on.
                Departure next = shown.get(0);
                // Writes the stop's display name into the Departure object itself. The long name
                // is used once "stop" has loaded, otherwise the route's name.
                next.name = st.get("stop") instanceof ApiStop ? ((ApiStop) st.get("stop")).displayName : stopName;
                Object info = next.line == null ? null : lineMap.get(next.line.toString());
                ActionTask task = new ActionTask((byte) 7);
                // The line info is passed only when the map holds a LineInfo for the departure's
                // line, and null otherwise.
                task.arg1 = info instanceof com.raldevex.lijnctrl.data.lines.LineInfo ? info : null;
                task.arg2 = next;
                task.arg3 = context;
                task.arg4 = shown;
                task.arg5 = next.line == null ? null : next.line.lineNumber;
                task.arg6 = next.destination;
                return task.a();
            }, null, !shown.isEmpty(), StringResources.get(R.string.share, (Composer) cc), (Composer) cc);
            return Unit.INSTANCE;
        };
    }

    /**
     * The line screen's data that does not hang on the chosen direction: whether the line is saved
     * and which of its stops are (saved data), and its public number and description (the line
     * repository, refreshed for this line).
     */
    public static void line(Object routeArg, ScreenValues st, Settings nav, CoroutineScope scope, Context context) {
        LineRoute route = (LineRoute) routeArg;
        AppContainer c = container(context);
        LineKey key = new LineKey(route.entity, route.line);
        // The chosen direction starts as the route's direction. lineScreen's loaders then read and
        // change "directionId".
        st.set("directionId", route.direction);
        Loads.collect(scope, c.clock.data, value -> {
            SavedData data = (SavedData) value;
            boolean saved = false;
            for (Object o : data.lines) {
                SavedLine l = (SavedLine) o;
                // A saved line matches on its line number, and on its entity unless the saved
                // entity is null, in which case any entity matches.
                saved |= route.line.equals(l.line) && (l.entity == null || l.entity.equals(route.entity));
            }
            java.util.Set<String> stops = new java.util.HashSet<>();
            for (Object o : data.stops) {
                // Only saved stops of the same entity are collected, by their stop number.
                if (route.entity.equals(((SavedStop) o).entity)) stops.add(((SavedStop) o).number);
            }
            st.set("saved", saved).set("savedStops", stops);
            return Unit.INSTANCE;
        });
        Loads.collect(scope, c.getLineApi().colorStore, value -> {
            // The line repository's map is keyed by LineKey.toString(). Until this line's info
            // arrives, the title and description stay unset.
            LineInfo info = (LineInfo) ((Map) value).get(key.toString());
            if (info != null) {
                st.set("lineInfo", info).set("description", info.description)
                        .set("title", context.getString(R.string.line_x, info.publicNumber));
            }
            return Unit.INSTANCE;
        });
        // Refreshes just this line. The answer is ignored here because the colorStore collection
        // above picks it up.
        Loads.launch(scope, null, k -> c.getLineApi().refreshLines(Collections.singletonList(key), k), r -> Unit.INSTANCE);
    }

    /**
     * The line screen: its directions (RouteLoadingTask.loadDirections, which keeps the chosen one
     * while offered) and, for the chosen direction, its stops, disruptions and stop times, each
     * loaded while its key holds; the title bar's save button is the first commit's
     * LineDetailComposable.
     */
    @SuppressWarnings("unchecked")
    public static void lineScreen(Object routeArg, ScreenValues st, Settings nav, Composer c) {
        LineRoute route = (LineRoute) routeArg;
        Context context = (Context) c.consume(UiLocals.context);
        AppContainer container = container(context);
        LineKey key = new LineKey(route.entity, route.line);
        // Keyed by the line's key string, so directions reload only when the line changes.
        Effects.launchedEffect(key.toString(), (Function2<Object, Object, Object>) (scope, k) -> new RouteLoadingTask(container)
                .loadDirections(st.state("error"), key, st.state("directions"), st.state("directionId"), (Continuation) k), c);
        // Read at composition time. The second effect is keyed on this value and reloads stops,
        // disruptions and times each time the chosen direction changes. While the direction is
        // null, loadLineStops returns at once.
        String direction = (String) st.get("directionId");
        Effects.launchedEffect(direction, (Function2<Object, Object, Object>) (scope, k) -> RouteLoadersKt.loadLineStops(container,
                key, direction, st.state("stops"), st.state("error"), st.state("disruptions"), st.state("times"), (Continuation) k), c);
        LineDetailComposable actions = new LineDetailComposable();
        actions.lineNumber = route.line;
        actions.lineTitle = (String) st.get("description");
        actions.dataSource = st.state("showMap");
        actions.expanded = Boolean.TRUE.equals(st.get("saved"));
        actions.selectionHandler = Effects.rememberCoroutineScope(c);
        actions.onBack = container;
        actions.lineInfo = (LineInfo) st.get("lineInfo");
        actions.navigator = null;
        Destinations.line(route, st, nav, actions, c);
    }

    /**
     * The trip screen: the trip and its direction's stops (TripStopLoader), then a row per stop of
     * the trip with its time (live when known, else scheduled); without the trip, the direction's
     * stops alone.
     */
    public static void trip(Object routeArg, ScreenValues st, Settings nav, CoroutineScope scope, Context context) {
        TripRoute route = (TripRoute) routeArg;
        AppContainer c = container(context);
        // An explicit date must be an ISO date that LocalDate.parse accepts. Without one, the trip
        // uses today in TransitUi.ZONE.
        LocalDate date = route.date != null ? LocalDate.parse(route.date) : LocalDate.now(TransitUi.ZONE);
        TripStopLoader loader = new TripStopLoader(c, new TransitLine(route.entity, route.line), route.trip, route.direction, date,
                route.entity, st.state("trip"), st.state("stopMap"));
        Loads.launch(scope, st, k -> StopScreenJobsKt.loadTrip(loader, k), done -> {
            ApiTrip trip = (ApiTrip) st.get("trip");
            Map<String, ApiStop> stops = (Map<String, ApiStop>) st.get("stopMap");
            List<ListRow> rows = new ArrayList<>();
            // When the trip has passages, rows follow the passages' order. A stop missing from
            // stopMap still gets a row, through tripRow's fallback name.
            if (trip != null && trip.passages != null) for (Object o : trip.passages) {
                ApiPassage p = (ApiPassage) o;
                ApiStop stop = stops.get(p.stopNumber);
                // The live time is preferred. When it is absent, the scheduled time is used.
                Instant at = TimetableMapper.parseInstant(p.realtime != null ? p.realtime : p.scheduled);
                rows.add(tripRow(route, p.entity != null ? p.entity : route.entity, p.stopNumber, stop, TransitUi.formatTime(at), nav, context));
            } else for (ApiStop stop : stops.values()) {
                rows.add(tripRow(route, stop.entity != null ? stop.entity : route.entity, stop.stopNumber, stop, null, nav, context));
            }
            st.set("stops", rows).set("updated", Instant.now());
            return Unit.INSTANCE;
        });
    }

    private static ListRow tripRow(TripRoute route, String entity, String number, ApiStop stop, String time, Settings nav, Context context) {
        // When the stop or its name is unknown, the row uses the stop_x text with the number.
        String name = stop != null && stop.name != null ? stop.name : context.getString(R.string.stop_x, number);
        // The second line marks the stop the user came from with your_stop. Other stops show their
        // municipality when it is known.
        return new ListRow(name, number.equals(route.fromStop) ? context.getString(R.string.your_stop) : stop != null ? stop.municipality : null, time,
                open(() -> nav.openStop(entity, number, name)));
    }

    /** The town's stops, as StopTaskRunner's municipality kind gives them (no doubles, by name then number). */
    public static void town(Object routeArg, ScreenValues st, Settings nav, CoroutineScope scope, Context context) {
        TownRoute route = (TownRoute) routeArg;
        // Kind 7 of StopTaskRunner yields the town's stops. Each row shows the stop number as its
        // trailing text.
        Loads.launch(scope, st, k -> new StopTaskRunner(container(context), route.number, (byte) 7).run(k), found -> {
            List<ListRow> rows = new ArrayList<>();
            for (Object o : (List) found) rows.add(stopRow((ApiStop) o, nav, ((ApiStop) o).stopNumber));
            st.set("rows", rows);
            return Unit.INSTANCE;
        });
    }

    public static void place(Object routeArg, ScreenValues st, Settings nav, CoroutineScope scope, Context context) {
        PlaceRoute route = (PlaceRoute) routeArg;
        // Builds a SavedPoint from whichever PlaceRoute the action is given, not necessarily this
        // screen's route.
        Function1<PlaceRoute, SavedPoint> point = r -> {
            SavedPoint p = new SavedPoint();
            p.name = r.name;
            p.detail = r.detail;
            p.latitude = r.latitude;
            p.longitude = r.longitude;
            return p;
        };
        st.action("planFrom", (Action1) r -> {
            PlanFlows.INSTANCE.from.setValue(point.invoke((PlaceRoute) r));
            nav.navigate(com.raldevex.lijnctrl.ui.nav.PlanRoute.INSTANCE);
            return Unit.INSTANCE;
        });
        st.action("planTo", (Action1) r -> {
            PlanFlows.INSTANCE.to.setValue(point.invoke((PlaceRoute) r));
            nav.navigate(com.raldevex.lijnctrl.ui.nav.PlanRoute.INSTANCE);
            return Unit.INSTANCE;
        });
        // The stops around the place are listed with their distance, in the same way as the nearby
        // screen.
        nearStops(route.latitude, route.longitude, st, nav, scope, context, "stops");
    }

    /** The timetable's days (today and the six after it) and the line repository's lines for the labels. */
    public static void timetable(Object routeArg, ScreenValues st, Settings nav, CoroutineScope scope, Context context) {
        LocalDate today = LocalDate.now(TransitUi.ZONE);
        List<LocalDate> days = new ArrayList<>();
        // i runs from 0 to 6, giving today and the six following days.
        for (int i = 0; i < 7; i++) days.add(today.plusDays(i));
        st.set("today", today).set("days", days);
        Loads.collect(scope, container(context).getLineApi().colorStore, value -> {
            st.set("lineMap", value);
            return Unit.INSTANCE;
        });
    }

    /**
     * The timetable screen: the chosen day's departures (RouteLoadingTask.loadDepartures, again
     * each time the day changes), and the line repository asked for the lines they show.
     */
    @SuppressWarnings("unchecked")
    public static void timetableScreen(Object routeArg, ScreenValues st, Settings nav, Composer c) {
        TimetableRoute route = (TimetableRoute) routeArg;
        AppContainer container = container((Context) c.consume(UiLocals.context));
        // "day" is an index into days, and null means 0, which is today.
        LocalDate date = (LocalDate) ((List) st.get("days")).get(st.get("day") == null ? 0 : (Integer) st.get("day"));
        Stop stop = new Stop(route.entity, route.number);
        // Keyed by the date, so choosing another day reloads the departures.
        Effects.launchedEffect(date, (Function2<Object, Object, Object>) (scope, k) -> new RouteLoadingTask(container)
                .loadDepartures(st.state("departures"), st.state("error"), stop, date, (Continuation) k), c);
        List departures = (List) st.get("departures");
        Effects.launchedEffect(departures, (Function2<Object, Object, Object>) (scope, k) -> {
            LinkedHashSet<LineKey> lines = new LinkedHashSet<>();
            // Collects each distinct LineKey once, in the order the departures first show it, and
            // skips departures without a line.
            if (departures != null) for (Object o : departures) if (((Departure) o).line != null) lines.add(((Departure) o).line);
            return container.getLineApi().refreshLines(lines, (Continuation) k);
        }, c);
        Destinations.timetable(route, st, nav, c);
    }

    /** A stop of another operator: its next departures from the planner (StopTimesFetcher), and the planner's name for it. */
    public static void otherStop(Object routeArg, ScreenValues st, Settings nav, CoroutineScope scope, Context context) {
        com.raldevex.lijnctrl.ui.nav.OtherStopRoute route = (com.raldevex.lijnctrl.ui.nav.OtherStopRoute) routeArg;
        Loads.launch(scope, st, k -> kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(),
                new com.raldevex.lijnctrl.data.plan.StopTimesFetcher(route.stopId, ContainerWiringKt.getTransitous(container(context)), null), k),
                found -> {
            // first is the planner's name for the stop, and second is its departure list.
            rz1 result = (rz1) found;
            List<ListRow> rows = new ArrayList<>();
            for (Object o : (List) result.second) {
                com.raldevex.lijnctrl.data.plan.Departure d = (com.raldevex.lijnctrl.data.plan.Departure) o;
                // The line's public number and a space prefix the destination. Departures without
                // a line show the destination alone.
                String line = d.line != null ? d.line.publicNumber + " " : "";
                // Both agency and track give the agency_track_x text. Otherwise the agency alone
                // is used, which may be null.
                String where = d.agency != null && d.track != null ? context.getString(R.string.agency_track_x, d.agency, d.track) : d.agency;
                rows.add(new ListRow(line + d.trip.destination, where, DepartureRows.time(d.trip), null));
            }
            // The caption appears only when the planner's name differs from the route's name.
            st.set("caption", route.name.equals(result.first) ? null : result.first).set("rows", rows).set("updated", Instant.now());
            return Unit.INSTANCE;
        });
    }

    // ---- places and keys ----

    public static void you(Object route, ScreenValues st, Settings nav, CoroutineScope scope, Context context) {
        Loads.collect(scope, container(context).clock.data, value -> {
            SavedData data = (SavedData) value;
            List<ListRow> places = new ArrayList<>();
            // A place that is not set shows not_set. These two rows have no click action.
            places.add(new ListRow(context.getString(R.string.home), data.home == null ? context.getString(R.string.not_set) : data.home.name, null, null));
            places.add(new ListRow(context.getString(R.string.work), data.work == null ? context.getString(R.string.not_set) : data.work.name, null, null));
            List<ListRow> history = new ArrayList<>();
            for (Object o : data.history) {
                PlanHistoryEntry e = (PlanHistoryEntry) o;
                history.add(new ListRow(e.from.name + " \u2192 " + e.to.name, null, null, open(() -> {
                    // Kind 1 replans the history entry with the shared location launcher, and the
                    // navigator then opens the plan screen.
                    ActionTask replan = new ActionTask((byte) 1);
                    replan.arg1 = e;
                    replan.arg2 = st.state("preparing");
                    replan.arg3 = context;
                    replan.arg4 = PlanFlows.INSTANCE.locationSource;
                    replan.arg5 = scope;
                    replan.arg6 = container(context);
                    replan.a();
                    nav.navigate(com.raldevex.lijnctrl.ui.nav.PlanRoute.INSTANCE);
                })));
            }
            st.set("places", places).set("history", history);
            return Unit.INSTANCE;
        });
    }

    /** The place search's points: home or work are saved; a start or end goes to the plan. */
    public static void pickPlace(Object routeArg, ScreenValues st, Settings nav, CoroutineScope scope, Context context) {
        com.raldevex.lijnctrl.ui.nav.PickPlaceRoute route = (com.raldevex.lijnctrl.ui.nav.PickPlaceRoute) routeArg;
        AppContainer c = container(context);
        // Each change of the query asks the planner's geocoder; the latest answer fills the rows.
        java.util.concurrent.atomic.AtomicReference<kotlinx.coroutines.Job> running = new java.util.concurrent.atomic.AtomicReference<>();
        st.action("search", (Action1) text -> {
            String q = ((String) text).trim();
            // Cancels the previous search, so only the latest answer fills the rows.
            kotlinx.coroutines.Job previous = running.getAndSet(null);
            if (previous != null) previous.cancel(null);
            // Queries shorter than 2 characters, such as "a", clear the rows without any request.
            if (q.length() < 2) {
                st.set("places", Collections.emptyList());
                return Unit.INSTANCE;
            }
            running.set(Loads.launch(scope, st, k -> kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(),
                    new com.raldevex.lijnctrl.data.plan.GeocodeSearch(q, 8, ContainerWiringKt.getTransitous(c), null), k), found -> {
                List<ListRow> rows = new ArrayList<>();
                for (Object o : (List<?>) found) {
                    PlaceSuggestion place = (PlaceSuggestion) o;
                    rows.add(new ListRow(place.name, place.detail, null, (Action0) () -> {
                        // Converts the suggestion into a plan point and then into a SavedPoint,
                        // passing false as the last argument.
                        choose(route, SavedPoint.Companion.fromPlanPoint(new GeoPoint2(place.name, place.latitude, place.longitude,
                                place.stop, place.detail, false)), nav, scope, c);
                        return Unit.INSTANCE;
                    }));
                }
                st.set("places", rows);
                return Unit.INSTANCE;
            }));
            return Unit.INSTANCE;
        });
        st.action("myLocation", (Action0) () -> {
            SavedPoint here = new SavedPoint();
            here.name = context.getString(R.string.my_location);
            here.isMyLocation = true;
            choose(route, here, nav, scope, c);
            return Unit.INSTANCE;
        });
    }

    static void choose(com.raldevex.lijnctrl.ui.nav.PickPlaceRoute route, SavedPoint point, Settings nav, CoroutineScope scope,
            AppContainer c) {
        if (route.saveAs != null) {
            // saveAs "HOME" saves the point as home. Any other non-null value saves it as work.
            boolean home = "HOME".equals(route.saveAs);
            updateSaved(c.lineStore, c, data -> new SavedData(data.stops, data.lines, data.filters, data.history,
                    home ? point : data.home, home ? data.work : point, data.seen));
        } else if (route.forFrom) {
            PlanFlows.INSTANCE.from.setValue(point);
        } else {
            PlanFlows.INSTANCE.to.setValue(point);
        }
        // Goes back before requesting the plan, so the plan is requested after the picker has been
        // left.
        nav.back();
        if (route.thenPlan) PlanFlows.INSTANCE.requestPlan();
    }
}
