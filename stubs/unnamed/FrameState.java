/* Stand-in for Compose's AnimationState as a frame step updates it. */
package unnamed;

public class FrameState {
    public Object value;
    public long lastFrameTimeNanos = Long.MIN_VALUE;
    public boolean isRunning;
}
