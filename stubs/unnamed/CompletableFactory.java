/* Stand-in for rememberComposableLambda under this name: composableLambda/rememberLambda(key,
   block, composer) (see EffectKey). The class's other members belong to other roles: the app's
   dialog labels, the plan list's empty item, the plan button's action (planChecked) and the line data
   of a journey leg (lineInfoFor). */
package unnamed;

public class CompletableFactory {
    public static EffectKey composableLambda(int key, Object block, Composer composer) {
        return EffectKey.remember(key, block, composer);
    }

    public static EffectKey rememberLambda(int key, Object block, Composer composer) {
        return EffectKey.remember(key, block, composer);
    }

    /** Confirm and dismiss labels of the settings screen's dialog (see TextContent). */
    public static final TextContent confirmLabel = TextContent.res(android.R.string.ok);
    public static final TextContent dismissLabel = TextContent.res(android.R.string.cancel);

    /** The plan list's item when planning found no journey. */
    public static final TextContent instance = TextContent.literal("No journeys found.");

    /**
     * The plan screen's Plan button (PlanScreen.planChecked): when a point is the device's location
     * and location may not be read yet, asks for the permission through locationSource; otherwise
     * asks the plan screen to plan (PlanFlows.requestPlan; its loader plans with the container).
     */
    public static <C> void planChecked(android.content.Context context, LocationSource locationSource,
            kotlinx.coroutines.CoroutineScope scope, C container, MutableState2 state) {
        PlanFlows plan = PlanFlows.INSTANCE;
        boolean usesLocation = isMyLocation(plan.from.getValue()) || isMyLocation(plan.to.getValue());
        if (usesLocation && !ScreenLoaders.locationPermitted(context) && locationSource != null) {
            locationSource.launch(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION});
        } else {
            plan.requestPlan();
        }
    }

    private static boolean isMyLocation(Object point) {
        return point instanceof com.raldevex.lijnctrl.data.plan.SavedPoint
                && ((com.raldevex.lijnctrl.data.plan.SavedPoint) point).isMyLocation;
    }

    /** The marker a removed entry of Compose's sparse maps holds. */
    public static final Object TOMBSTONE = new Object();

    /**
     * The line data of a journey leg (keys "entity_line"): by its line when the leg knows it, else by
     * its badge (the public line number), preferring the entity of the leg's first stop; null if none.
     */
    public static com.raldevex.lijnctrl.data.lines.LineInfo lineInfoFor(JourneyLeg leg,
            java.util.Map<String, com.raldevex.lijnctrl.data.lines.LineInfo> lines) {
        if (leg.line != null) return lines.get(leg.line.toString());
        if (leg.badge == null) return null;
        com.raldevex.lijnctrl.data.lines.LineInfo match = null;
        for (com.raldevex.lijnctrl.data.lines.LineInfo info : lines.values()) {
            if (!leg.badge.equals(info.publicNumber)) continue;
            if (leg.fromStop != null && leg.fromStop.entity.equals(info.entity)) return info;
            if (match == null) match = info;
        }
        return match;
    }
}
