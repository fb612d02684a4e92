/* Stand-in for Compose's animation frame loop: no frames are run (decision 3); the run lands on the
   spec's target at once and its one frame step is called. */
package unnamed;

public final class FrameLoop {
    public static void play(RunState run, MotionSpec spec, long limitMs, UnaryFunction frame) {
        run.metadata.setValue(spec.target);
        run.active = false;
        frame.invoke(run);
    }
}
