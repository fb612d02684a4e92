/* Stand-in for a Material component's elevation per interaction (the raised level is the one read). */
package unnamed;

public class ElevationLevels {
    public Dimension raised = new Dimension(0.0F);
}
