/* The plan screen's state under the name the plan actions use: state is PlanFlows.INSTANCE. */
package unnamed;

public final class PlanScreenDefaults {
    public static final PlanScreenDefaults INSTANCE = new PlanScreenDefaults();
    public final PlanFlows state = PlanFlows.INSTANCE;
}
