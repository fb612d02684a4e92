/* Stand-in for Compose's AnimationState: converter, current value (a state), vector, frame times and
   whether it runs. */
package unnamed;

public class RunState {
    public Object descriptor;
    public final MutableState2 metadata;
    public Object vector;
    public long timestamp;
    public long finishedTime;
    public boolean active;

    public RunState(Object descriptor, Object value, Object vector, long timestamp, long finishedTime, boolean active) {
        this.descriptor = descriptor;
        this.metadata = new MutableState2(value);
        this.vector = vector;
        this.timestamp = timestamp;
        this.finishedTime = finishedTime;
        this.active = active;
    }
}
