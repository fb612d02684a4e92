/* Stand-in for ComponentActivity's fully-drawn reporter: the activity and the uptime deadline for its report. */
package unnamed;

public final class FullyDrawnState {
    public BaseActivity activity;
    public long deadline;
    public boolean reported;

    public void report() {
        if (reported) return;
        reported = true;
        activity.reportFullyDrawn();
    }
}
