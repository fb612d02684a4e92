/*
 * The plan screen's state, one for the app: the start and end points (SavedPoint), the time mode
 * (the chosen time itself is TimeSource.chosen), the planned journeys (legs, a list of JourneyOption; null
 * before planning), the error of the last plan, whether one is running, and the plan requests
 * (a counter the plan screen's loader follows: requestPlan asks it to plan). PlanScreenDefaults
 * points at it under the name the plan actions use.
 */
package unnamed;

public final class PlanFlows {
    public static final PlanFlows INSTANCE = new PlanFlows();

    public final MutableState2 from = new MutableState2(null);
    public final MutableState2 to = new MutableState2(null);
    public final MutableState2 timeMode = new MutableState2(TimeMode.NOW);
    public final MutableState2 legs = new MutableState2(null);
    public final MutableState2 errorMessage = new MutableState2(null);
    public final MutableState2 isLoading = new MutableState2(Boolean.FALSE);
    public final MutableState2 requests = new MutableState2(0);

    /** What plans a request: set by the plan screen's loader (PlanRunner). */
    public volatile Runnable runner;
    /** The plan screen's location permission prompt (set while it is shown); a granted answer plans again. */
    public volatile ni1 locationSource;
    /** The number of requests planned so far. */
    public int handled;

    /** Asks the plan screen to plan with the current points and time. */
    public void requestPlan() {
        requests.setValue((Integer) requests.getValue() + 1);
        Runnable run = runner;
        if (run != null) run.run();
    }

    /** Swaps start and end. */
    public void swap() {
        Object start = from.getValue();
        from.setValue(to.getValue());
        to.setValue(start);
    }
}
