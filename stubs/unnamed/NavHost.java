/*
 * Stand-in for Navigation-Compose's NavHost: builds the graph (builder: a Function1 given a
 * NavGraphBuilder), puts startRoute on an empty back stack and composes the destination of the
 * top route's class, in a group per back-stack entry, with the controller provided as
 * LOCAL_NAV_CONTROLLER. While more than one entry is stacked, ComposeView.pressBack pops.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class NavHost {
    public static final CompositionLocal LOCAL_NAV_CONTROLLER = new CompositionLocal("LocalNavController", null);

    public static void host(NavController nav, Object startRoute, Object modifier, Object builder, Composer c) {
        c.startRestartGroup(401);
        NavGraphBuilder graph = new NavGraphBuilder();
        Fns.call(builder, graph);
        if (nav.getBackStack().isEmpty() && startRoute != null) nav.navigate(startRoute);
        Effects.backHandler(nav.canPop(), (Function0<Object>) nav::popBackStack, c);
        NavBackStackEntry entry = nav.getCurrentBackStackEntry();
        Object content = entry == null ? null : graph.destinationFor(entry.route);
        c.startGroup(entry == null ? 0 : entry.id);
        LocalMap before = c.locals;
        c.locals = before.plus(LOCAL_NAV_CONTROLLER.provides(nav));
        int n = Fns.arity(content);
        if (n == 4) Fns.call(content, ReceiverScope.INSTANCE, entry, c, 0);
        else if (n == 3) Fns.call(content, entry, c, 0);
        else Fns.call(content, c, 0);
        c.locals = before;
        c.end();
        RecomposeScope scope = c.endRestartGroup();
        if (scope != null) scope.block = (Function2<Object, Object, Object>) (composer, changed) -> {
            host(nav, startRoute, modifier, builder, (Composer) composer);
            return kotlin.Unit.INSTANCE;
        };
    }
}
