/* Stand-in for Compose's easing curves (FastOutSlowIn as the default); no animation is run. */
package unnamed;

public final class Easings {
    public static final Object defaultEasing = "FastOutSlowInEasing";
}
