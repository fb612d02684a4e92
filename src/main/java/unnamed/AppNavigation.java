/*
 * Top-level navigation UI built from composer-driven functions. TabbedScreen creates and keeps a
 * navigation controller and finds which tab's route lies on the current destination's hierarchy.
 * It then starts an effect and passes the controller and the selected index to the tab content.
 * MainNavigation starts the graph at StopsRoute, RouteTransition provides a value that depends on
 * visibility, ThemedScaffold feeds app-container values into a scaffold, and InjectScreenTabs
 * shows an error screen with a retry action and a confirm dialog. Every function opens with Y,
 * runs its body or skips with S depending on P, and stores a restart object on the scope returned
 * by t().
 */
package unnamed;

import android.content.Context;

import com.raldevex.lijnctrl.R;
import com.raldevex.lijnctrl.ui.nav.ApiKeyRoute;
import com.raldevex.lijnctrl.ui.nav.GtfsKeyRoute;
import com.raldevex.lijnctrl.ui.nav.JourneyRoute;
import com.raldevex.lijnctrl.ui.nav.LineRoute;
import com.raldevex.lijnctrl.ui.nav.NearbyRoute;
import com.raldevex.lijnctrl.ui.nav.OtherStopRoute;
import com.raldevex.lijnctrl.ui.nav.PickPlaceRoute;
import com.raldevex.lijnctrl.ui.nav.PlaceRoute;
import com.raldevex.lijnctrl.ui.nav.PlanRoute;
import com.raldevex.lijnctrl.ui.nav.RouteMapRoute;
import com.raldevex.lijnctrl.ui.nav.SearchRoute;
import com.raldevex.lijnctrl.ui.nav.SettingsRoute;
import com.raldevex.lijnctrl.ui.nav.StopRoute;
import com.raldevex.lijnctrl.ui.nav.StopsRoute;
import com.raldevex.lijnctrl.ui.nav.TimetableRoute;
import com.raldevex.lijnctrl.ui.nav.TownRoute;
import com.raldevex.lijnctrl.ui.nav.TripRoute;
import com.raldevex.lijnctrl.ui.nav.YouRoute;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;

public abstract class AppNavigation {

    /**
     * List order is tab order: TabbedScreen's selectedIndex is a position in this list, so
     * inserting or reordering entries changes which tab is marked selected. Each NavItem passes
     * the same icon twice.
     */
    public static final List<TopDest> topDestinations = ArraysKt.asList(new TopDest[]{new TopDest(StopsRoute.INSTANCE, new NavItem(R.string.tab_stops, aq0.x(), aq0.x())), new TopDest(NearbyRoute.INSTANCE, new NavItem(R.string.tab_nearby, wn0.getNearMeIcon(), wn0.getNearMeIcon())), new TopDest(PlanRoute.INSTANCE, new NavItem(R.string.tab_plan, sl.G(), sl.G())), new TopDest(SearchRoute.INSTANCE, new NavItem(R.string.tab_search, uq0.E(), uq0.E()))});

    public static final void MainNavigation(bq1 navController, ss0 composer, int v) {
        composer.Y(-303171857);
        // Bits 4 or 2 are ORed into v depending on whether composer.i reports navController as
        // changed. Only the bits kept by changed & 0xe, plus 0x30, are forwarded to do0.e.
        int changed = (composer.i(navController) ? 4 : 2) | v;
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            StopsRoute startDestination = StopsRoute.INSTANCE;
            pw parentResult = new pw((byte) 17);
            ql1 modifier = na2.y(nl1.a, parentResult);
            // Cached-value pattern used throughout: M() returns the stored value, and only the
            // rx.a marker leads to creation and storage through g0, so later passes reuse the same
            // t0 instance.
            Object stableLambda = composer.M();
            if (stableLambda == rx.a) {
                stableLambda = new t0((byte) 21);
                composer.g0(stableLambda);
            }
            do0.e(navController, startDestination, modifier, null, null, null, null, null, null, (UnaryFunction) stableLambda, composer, changed & 0xe | 0x30);
        } else {
            composer.S();
        }
        // The restart object stored in scope.d captures navController, the only argument besides
        // the composer and v.
        fb2 scope = composer.t();
        if (scope != null) {
            s restart = new s((byte) 4);
            restart.e = navController;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    public static final void ThemedScaffold(int v, ss0 composer) {
        composer.Y(-1500325837);
        if (composer.P(1 & v, v != 0)) {
            // The app container is looked up from the Context provided under i6.b. Three
            // lastStopSync values and two clock values are then turned into state objects through
            // hg3.a and handed to the yf slot.
            AppContainer container = cg0.y((Context) composer.k(i6.b));
            gk2 clock = container.clock;
            yd lastStopSync = container.lastStopSync;
            lo1 stateD = hg3.a(lastStopSync.d, composer);
            lo1 stateF = hg3.a(lastStopSync.f, composer);
            lo1 stateH = hg3.a(lastStopSync.h, composer);
            lo1 clockStateO = hg3.a(clock.o, composer);
            lo1 clockStateQ = hg3.a(clock.q, composer);
            ql1 modifier = cg0.H(iq2.c);
            long containerColor = wt.f;
            long contentColor = ((bu) composer.k(du.a)).o;

            yf scaffoldSlot = new yf((byte) 0);
            scaffoldSlot.e = stateH;
            scaffoldSlot.f = stateD;
            scaffoldSlot.g = stateF;
            scaffoldSlot.h = clockStateO;
            scaffoldSlot.i = clockStateQ;
            // Publishes the yf field writes before the slot is passed to cg0.I.
            VarHandle.storeStoreFence();

            uw2.a(modifier, null, containerColor, contentColor, 0.0F, 0.0F, null, cg0.I(-475109490, scaffoldSlot, composer), composer, 12583296, 114);
        } else {
            composer.S();
        }
        fb2 scope = composer.t();
        if (scope != null) {
            cb restart = new cb((byte) 12);
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    public static final void TabbedScreen(int v, ss0 composer) {
        composer.Y(-1566829957);
        if (composer.P(v & 1, v != 0)) {
            pr1[] providers = new pr1[0];
            Context context = (Context) composer.k(i6.b);
            // With no providers the inputs array is empty. The controller is restored or created
            // through aq0.K, using a saver built from qw and a cq1 that captures the Context.
            Object[] inputs = Arrays.copyOf(providers, 0);
            qw saver = new qw((byte) 27);
            cq1 restorer = new cq1((byte) 0);
            restorer.e = context;
            VarHandle.storeStoreFence();
            a01 controllerSaver = rh2.a(saver, restorer);
            boolean contextChanged = composer.i(context);
            Object factory = composer.M();
            xp empty = rx.a;
            // The factory is rebuilt whenever the Context changes, so it always captures the
            // current one.
            if (contextChanged || factory == empty) {
                bu0 createController = new bu0((byte) 2);
                factory = createController;
                createController.e = context;
                VarHandle.storeStoreFence();
                composer.g0(factory);
            }
            bq1 navController = (bq1) aq0.K(inputs, controllerSaver, (Factory) factory, composer, 0, 4);
            boolean controllerChanged = composer.g(navController);
            Object ownerObj = composer.M();
            // The or1 holder wraps the current controller and is replaced whenever composer.g
            // reports a new controller.
            if (controllerChanged || ownerObj == empty) {
                or1 holder = new or1();
                ownerObj = holder;
                holder.a = navController;
                VarHandle.storeStoreFence();
                composer.g0(ownerObj);
            }
            or1 owner = (or1) ownerObj;
            bp2 backStack = navController.b.z;
            // The current back-stack entry may be null before any destination is shown. In that
            // case destination stays null and no tab matches, so selectedIndex ends at -1.
            ep1 entry = (ep1) uq0.r(new qa2(backStack), null, composer, 48, 2).getValue();
            tp1 destination;
            if (entry != null) {
                destination = entry.e;
            } else {
                destination = null;
            }
            // Index of the top-level tab whose route appears in the current destination's hierarchy, or -1.
            Iterator iterator = topDestinations.iterator();
            // Each tab that fails to match leaves the labeled block and increments the counter; a
            // match exits the outer loop with the current count. For example, if the hierarchy
            // contains only PlanRoute's node, Stops and Nearby fail, the count goes 0, 1, 2, and
            // the result is 2.
            int selectedIndex = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    selectedIndex = -1;
                    break;
                }
                TopDest topDest = (TopDest) iterator.next();
                notMatched: {
                    if (destination != null) {
                        Iterator hierarchy = uq0.B(destination).iterator();
                        tp1 node;
                        es descriptor;
                        do {
                            if (!hierarchy.hasNext()) {
                                break notMatched;
                            }
                            node = (tp1) hierarchy.next();
                            // A tab matches when to0.u of its route class's descriptor equals
                            // node.e.b for some node in uq0.B(destination).
                            descriptor = ac2.a(topDest.route.getClass());
                        } while (to0.u(do0.I(descriptor)) != node.e.b);
                        break;
                    }
                }
                selectedIndex++;
            }
            h71 lazyValue = (h71) g71.a.getValue();
            Context appContext = (Context) composer.k(i6.b);
            // The zf effect captures the lazy g71.a value, the controller and the Context. It is
            // rebuilt when any of them changes and is passed to qi3.e with lazyValue as its key.
            boolean effectChanged = composer.i(lazyValue) | composer.i(navController) | composer.i(appContext);
            Object effect = composer.M();
            if (effectChanged || effect == empty) {
                zf launch = new zf(lazyValue, navController, appContext, null, (byte) 0);
                composer.g0(launch);
                effect = launch;
            }
            qi3.e((BinaryFunction) effect, composer, lazyValue);
            // The or1 owner is provided through qr1.a around the tf content, which receives the
            // controller and selectedIndex, possibly -1.
            k92 provided = qr1.a.a(owner);
            tf tabsContent = new tf((byte) 0);
            tabsContent.f = navController;
            tabsContent.e = selectedIndex;
            VarHandle.storeStoreFence();
            tg3.d(provided, cg0.I(-981137989, tabsContent, composer), composer, 56);
        } else {
            composer.S();
        }
        fb2 scope = composer.t();
        if (scope != null) {
            cb restart = new cb((byte) 11);
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    public static final void RouteTransition(bq1 navController, boolean visible, int tabIndex, UnaryFunction content, ss0 composer, int v) {
        composer.Y(601696913);
        // Each argument ORs in its own pair of changed/unchanged bits on top of v: 4/2, 32/16,
        // 256/128 and 2048/1024. P then decides from the masked result whether the body can be
        // skipped.
        int changed = v | (composer.i(navController) ? 4 : 2) | (composer.h(visible) ? 32 : 16) | (composer.e(tabIndex) ? 256 : 128) | (composer.i(content) ? 2048 : 1024);
        if (composer.P(changed & 1, (changed & 0x493) != 1170)) {
            wa0 density = (wa0) composer.k(my.h);
            Object stored = composer.M();
            xp empty = rx.a;
            float hidden = 0.0F;
            // A state holding ee0.a(0.0F) is created only once and kept. The same state object is
            // given to vf as i.
            if (stored == empty) {
                stored = ResultUtils.F(ee0.a(0.0F));
                composer.g0(stored);
            }
            it2 measured = (lo1) stored;
            // While visible, the provided value is the stored state's d; while hidden, it is
            // ee0.a(0). For example, a stored 56 yields 56 while visible and 0 once visible is
            // false.
            k92 provided = k30.a.a(ee0.a(visible ? ((ee0) measured.getValue()).d : hidden));
            vf body = new vf((byte) 0);
            body.e = visible;
            body.g = density;
            body.h = navController;
            body.i = measured;
            body.f = tabIndex;
            body.j = content;
            VarHandle.storeStoreFence();
            tg3.d(provided, cg0.I(62238161, body, composer), composer, 56);
        } else {
            composer.S();
        }
        fb2 scope = composer.t();
        if (scope != null) {
            // The restart object captures all four arguments except v and the composer.
            wf restart = new wf((byte) 0);
            restart.g = navController;
            restart.f = visible;
            restart.e = tabIndex;
            restart.h = content;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    public static final void InjectScreenTabs(int v, ss0 composer) {
        composer.Y(212849934);
        if (composer.P(v & 1, v != 0)) {
            // The clock is taken from the app container; the retry and confirm callbacks capture
            // it and are rebuilt when it changes.
            gk2 clock = cg0.y((Context) composer.k(i6.b)).clock;
            Object scopeObj = composer.M();
            xp empty = rx.a;
            if (scopeObj == empty) {
                // The scope from qi3.s is created only once and reused; the confirm callback
                // captures it.
                scopeObj = qi3.s(composer);
                composer.g0(scopeObj);
            }
            e20 scope = (e20) scopeObj;
            Object dialogStateObj = composer.M();
            if (dialogStateObj == empty) {
                // dialogShown starts false and is kept across passes. Both fa callbacks capture
                // it, and the dialog below renders only while it is true.
                dialogStateObj = ResultUtils.F(Boolean.FALSE);
                composer.g0(dialogStateObj);
            }
            lo1 dialogShown = (lo1) dialogStateObj;
            ql1 modifier = tg3.Y(tg3.j0(iq2.c));
            sj1 measurePolicy = am.c(n3.e, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            t12 snapshot = composer.m();
            ql1 composed = na2.K(composer, modifier);
            lx.b.getClass();
            // Opens the full-size box node in the same slot-writing sequence used by the other
            // nodes.
            composer.a0();
            if (composer.S) {
                composer.l(g81.V);
            } else {
                composer.j0();
            }
            rp0.R(n3.z, composer, measurePolicy);
            rp0.R(n3.y, composer, snapshot);
            Integer hashValue = compositeKeyHash;
            rp0.R(n3.A, composer, hashValue);
            rp0.P(composer);
            rp0.R(n3.x, composer, composed);
            by0 icon = lq0.x();
            String title = wn2.Q(R.string.unreadable_title, composer);
            String body = wn2.Q(R.string.unreadable_body, composer);
            String retry = wn2.Q(R.string.unreadable_retry, composer);
            boolean clockChanged = composer.i(clock);
            Object retryObj = composer.M();
            if (clockChanged || retryObj == empty) {
                r8 onRetry = new r8((byte) 6);
                retryObj = onRetry;
                onRetry.e = clock;
                VarHandle.storeStoreFence();
                composer.g0(retryObj);
            }
            // Shows the error screen with an icon, the title and body strings, and the retry
            // label, using the cached r8 callback that captures the clock.
            ErrorFormatter.j(icon, title, body, null, retry, (Factory) retryObj, composer, 0, 8);
            Object showObj = composer.M();
            if (showObj == empty) {
                fa show = new fa((byte) 7);
                showObj = show;
                show.e = dialogShown;
                VarHandle.storeStoreFence();
                composer.g0(showObj);
            }
            Factory showDialog = (Factory) showObj;
            ak alignment = n3.l;
            // showDialog is passed as the callback. The button is aligned with n3.l inside the
            // box, with 16 passed as the fourth padding value to h6.K.
            h6.l(showDialog, h6.K(fm.a.a(nl1.a, alignment), 0.0F, 0.0F, 0.0F, 16.0F, 7), false, null, null, null, ComposeHelpers.lambdaKey1, composer, 805306374, 508);
            // Closes the box node before the dialog, so the dialog is not emitted as one of its
            // children.
            composer.q(true);
            // Each branch opens a group with its own X key and closes it with q(false), so both
            // outcomes keep the same group structure.
            if ((Boolean) dialogShown.getValue()) {
                composer.X(1641445772);
                String dialogTitle = wn2.Q(R.string.unreadable_start_empty_title, composer);
                String dialogBody = wn2.Q(R.string.unreadable_start_empty_body, composer);
                String confirmLabel = wn2.Q(R.string.unreadable_start_empty, composer);
                Object dismissObj = composer.M();
                if (dismissObj == empty) {
                    fa dismiss = new fa((byte) 8);
                    dismissObj = dismiss;
                    dismiss.e = dialogShown;
                    VarHandle.storeStoreFence();
                    composer.g0(dismissObj);
                }
                Factory dismissDialog = (Factory) dismissObj;
                // The confirm callback is rebuilt when scope or clock changes; it captures scope,
                // dialogShown and clock.
                boolean confirmChanged = composer.i(scope) | composer.i(clock);
                Object confirmObj = composer.M();
                if (confirmChanged || confirmObj == empty) {
                    sf confirm = new sf((byte) 0);
                    confirmObj = confirm;
                    confirm.e = scope;
                    confirm.f = dialogShown;
                    confirm.g = clock;
                    VarHandle.storeStoreFence();
                    composer.g0(confirmObj);
                }
                gw1.i(dialogTitle, dialogBody, confirmLabel, dismissDialog, (Factory) confirmObj, composer, 3072);
                composer.q(false);
            } else {
                composer.X(1641822484);
                composer.q(false);
            }
        } else {
            composer.S();
        }
        fb2 restartScope = composer.t();
        if (restartScope != null) {
            cb restart = new cb((byte) 10);
            VarHandle.storeStoreFence();
            restartScope.d = restart;
        }
    }

    /**
     * Restart lambda of AppNavigation.MainNavigation (kind 4): composes it again with the controller (e).
     */
    static final class s implements BinaryFunction {
        public final byte kind;
        public bq1 e;

        public s(byte kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            AppNavigation.MainNavigation(e, (ss0) composer, ChangedFlags.updateChangedFlags(1));
            return Unit.INSTANCE;
        }
    }

    /**
     * Restart lambdas of the tab shell's screens without arguments: kind 10 InjectScreenTabs, 11
     * TabbedScreen, 12 ThemedScaffold.
     */
    static final class cb implements BinaryFunction {
        public final byte kind;

        public cb(byte kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            ss0 c = (ss0) composer;
            int flags = ChangedFlags.updateChangedFlags(1);
            if (kind == 10) AppNavigation.InjectScreenTabs(flags, c);
            else if (kind == 11) AppNavigation.TabbedScreen(flags, c);
            else AppNavigation.ThemedScaffold(flags, c);
            return Unit.INSTANCE;
        }
    }

    /**
     * Content of the app's themed surface (kind 0): the "saved data unreadable" screen while the saved
     * data could not be read (i holds true), else the tabbed app. e, f, g (the API key's states) and h
     * (the saved data's load state) are kept for the screens that read them.
     */
    static final class yf implements BinaryFunction {
        public final byte kind;
        public lo1 e;
        public lo1 f;
        public lo1 g;
        public lo1 h;
        public lo1 i;

        public yf(byte kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            ss0 c = (ss0) composer;
            int flags = (Integer) changed;
            if (c.P(flags & 1, (flags & 3) != 2)) {
                if (Boolean.TRUE.equals(i == null ? null : i.getValue())) {
                    c.X(-1946203311);
                    AppNavigation.InjectScreenTabs(0, c);
                } else {
                    c.X(-1946145237);
                    AppNavigation.TabbedScreen(0, c);
                }
                c.q(false);
            } else {
                c.S();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Content of the tabbed app (kind 0): the navigation host (f, the controller) above the bottom
     * navigation bar, which shows while a tab's destination is on top (e, its index, else -1).
     * Choosing a tab opens its route on top of the start destination, once.
     */
    static final class tf implements BinaryFunction {
        public final byte kind;
        public bq1 f;
        public int e;

        public tf(byte kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            ss0 c = (ss0) composer;
            int flags = (Integer) changed;
            if (c.P(flags & 1, (flags & 3) != 2)) {
                bq1 nav = f;
                Widgets.open(c, "Column", null);
                AppNavigation.MainNavigation(nav, c, 0);
                Object onSelect = c.M();
                if (c.i(nav) || onSelect == ComposerSlots.EMPTY) {
                    onSelect = new UnaryFunction() {
                        @Override
                        public Object invoke(Object index) {
                            Object route = AppNavigation.topDestinations.get((Integer) index).route;
                            if (!route.equals(nav.getCurrentRoute())) {
                                nav.navigate(route, AppNavigation.topDestinations.get(0).route.getClass(), false, true);
                            }
                            return Unit.INSTANCE;
                        }
                    };
                    c.g0(onSelect);
                }
                AppNavigation.RouteTransition(nav, e >= 0, e, (UnaryFunction) onSelect, c, 0);
                Widgets.close(c);
            } else {
                c.S();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Body of AppNavigation.RouteTransition (kind 0): while visible (e), the bottom navigation bar with
     * one item per top destination, the chosen one (f) selected; choosing one calls j with its index.
     * g (density), h (controller) and i (the bar's measured height) are kept for the transition.
     */
    static final class vf implements BinaryFunction {
        public final byte kind;
        public boolean e;
        public int f;
        public wa0 g;
        public bq1 h;
        public it2 i;
        public UnaryFunction j;

        public vf(byte kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            ss0 c = (ss0) composer;
            int flags = (Integer) changed;
            if (!c.P(flags & 1, (flags & 3) != 2)) {
                c.S();
                return Unit.INSTANCE;
            }
            c.X(e ? 1 : 0);
            if (e) {
                Widgets.open(c, "NavigationBar", null);
                for (int index = 0; index < AppNavigation.topDestinations.size(); index++) {
                    TopDest dest = AppNavigation.topDestinations.get(index);
                    int chosen = index;
                    String label = StringResources.get(dest.item.label, c);
                    c.X(index);
                    Widgets.navigationBarItem(index == f, (Action0) () -> j.invoke(chosen),
                            index == f ? dest.item.selectedIcon : dest.item.icon, label, true, c);
                    c.q(false);
                }
                Widgets.close(c);
            }
            c.q(false);
            return Unit.INSTANCE;
        }
    }

    /**
     * Restart lambda of AppNavigation.RouteTransition (kind 0): composes it again with the controller (g),
     * visibility (f), tab index (e) and tab callback (h).
     */
    static final class wf implements BinaryFunction {
        public final byte kind;
        public bq1 g;
        public boolean f;
        public int e;
        public UnaryFunction h;

        public wf(byte kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            AppNavigation.RouteTransition(g, f, e, h, (ss0) composer, ChangedFlags.updateChangedFlags(1));
            return Unit.INSTANCE;
        }
    }

    /**
     * The navigation graph (kind 21): every route class with its screen (Destinations, or the
     * screens ScreenLoaders draws) and its loader (ScreenLoaders).
     */
    static final class t0 implements UnaryFunction {
        public final byte kind;

        t0(byte kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke(Object builder) {
            NavGraphBuilder graph = (NavGraphBuilder) builder;
            graph.composable(StopsRoute.class, Destinations.destination((r, st, nav, c) -> Destinations.stops(st, nav, c), ScreenLoaders::stops));
            graph.composable(NearbyRoute.class, Destinations.destination((r, st, nav, c) -> Destinations.nearby(st, nav, c), ScreenLoaders::nearby));
            graph.composable(PlanRoute.class, Destinations.destination(ScreenLoaders::planScreen, ScreenLoaders::plan));
            graph.composable(SearchRoute.class, Destinations.destination((r, st, nav, c) -> Destinations.search(st, nav, c), ScreenLoaders::search));
            graph.composable(StopRoute.class, Destinations.destination(ScreenLoaders::stopScreen, ScreenLoaders::stop));
            graph.composable(LineRoute.class, Destinations.destination(ScreenLoaders::lineScreen, ScreenLoaders::line));
            graph.composable(TripRoute.class, Destinations.destination((r, st, nav, c) -> Destinations.trip((TripRoute) r, st, nav, c), ScreenLoaders::trip));
            graph.composable(TownRoute.class, Destinations.destination((r, st, nav, c) -> Destinations.town((TownRoute) r, st, nav, c), ScreenLoaders::town));
            graph.composable(PlaceRoute.class, Destinations.destination((r, st, nav, c) -> Destinations.place((PlaceRoute) r, st, nav, c), ScreenLoaders::place));
            graph.composable(TimetableRoute.class, Destinations.destination(ScreenLoaders::timetableScreen, ScreenLoaders::timetable));
            graph.composable(JourneyRoute.class, Destinations.destination((r, st, nav, c) -> Destinations.journey((JourneyRoute) r, st, nav, c), Destinations::journeyLoad));
            graph.composable(RouteMapRoute.class, Destinations.destination((r, st, nav, c) -> Destinations.routeMap(r, st, nav, c), Destinations::routeMapLoad));
            graph.composable(OtherStopRoute.class, Destinations.destination((r, st, nav, c) -> Destinations.otherStop((OtherStopRoute) r, st, nav, c), ScreenLoaders::otherStop));
            graph.composable(SettingsRoute.class, Destinations.destination((r, st, nav, c) -> Destinations.settings(st, nav, c), SettingsLoader::load));
            graph.composable(YouRoute.class, Destinations.destination((r, st, nav, c) -> Destinations.you(st, nav, c), ScreenLoaders::you));
            graph.composable(ApiKeyRoute.class, Destinations.destination((r, st, nav, c) -> Destinations.apiKey(st, nav, c), KeyScreens::apiKey));
            graph.composable(GtfsKeyRoute.class, Destinations.destination((r, st, nav, c) -> Destinations.gtfsKey(st, nav, c), KeyScreens::gtfsKey));
            graph.composable(PickPlaceRoute.class, Destinations.destination((r, st, nav, c) -> Destinations.pickPlace((PickPlaceRoute) r, st, nav, c), ScreenLoaders::pickPlace));
            return Unit.INSTANCE;
        }
    }

    /** Retry action of the unreadable-data screen (kind 6): reads the saved data again (e, the container's saved-data repository). */
    static final class r8 implements Factory {
        public final byte kind;
        public gk2 e;

        r8(byte kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke() {
            Loads.launch(kotlinx.coroutines.GlobalScope.INSTANCE, null, k -> e.retry(k), r -> Unit.INSTANCE);
            return Unit.INSTANCE;
        }
    }

    /**
     * Confirm action of the unreadable-data screen's dialog (kind 0): closes the dialog (f) and, in
     * the scope (e), starts over with empty saved data (g, the saved-data repository).
     */
    static final class sf implements Factory {
        public final byte kind;
        public e20 e;
        public lo1 f;
        public gk2 g;

        sf(byte kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke() {
            f.setValue(Boolean.FALSE);
            Loads.launch(e, null, k -> g.startEmpty(k), r -> Unit.INSTANCE);
            return Unit.INSTANCE;
        }
    }
}
