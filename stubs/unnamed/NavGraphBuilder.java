/* Stand-in for Navigation's NavGraphBuilder: composable(routeClass, content) registers what is
   shown for routes of that class; content takes (scope, entry, composer, changed),
   (entry, composer, changed) or (composer, changed). */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class NavGraphBuilder {
    final Map<Class<?>, Object> destinations = new LinkedHashMap<>();

    public void composable(Object routeOrClass, Object content) {
        destinations.put(routeOrClass instanceof Class ? (Class<?>) routeOrClass : routeOrClass.getClass(), content);
    }

    Object destinationFor(Object route) {
        for (Map.Entry<Class<?>, Object> e : destinations.entrySet()) if (e.getKey().isInstance(route)) return e.getValue();
        return null;
    }
}
