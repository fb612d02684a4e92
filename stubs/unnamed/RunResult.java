/* Stand-in for Compose's AnimationResult: the end state and why the run ended. */
package unnamed;

public class RunResult {
    public final RunState endState;
    public final EndReason endReason;

    public RunResult(RunState endState, EndReason endReason) {
        this.endState = endState;
        this.endReason = endReason;
    }
}
