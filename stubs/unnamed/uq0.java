/* Stand-in name (obfuscated) for Navigation and Compose calls: r(flow, initial, composer, changed,
   defaults) collects the back-stack entry flow as state; B(destination) is its hierarchy (the
   destination, then its parents); E() the Filled.Search icon (a placeholder); n is Kotlin's coerceIn. (The class's other
   members belong to other roles.) */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class uq0 {
    public static it2 r(qa2 flow, Object initial, Composer composer, int changed, int defaults) {
        return flow.source.state;
    }

    public static List<tp1> B(tp1 destination) {
        List<tp1> hierarchy = new ArrayList<>();
        for (tp1 d = destination; d != null; d = d.parent) hierarchy.add(d);
        return hierarchy;
    }

    public static VectorIcon E() {
        return VectorIcon.named("Filled.Search");
    }

    /** Kotlin's coerceIn on doubles. */
    public static double n(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }
}
