/* Stand-in for Compose's per-frame animation step: the stand-in runs no frames (decision 3), so a
   frame only records its time and hands the state on. */
package unnamed;

public final class AnimationFrames {
    public static void onFrame(FrameState state, long frameTimeNanos, float durationScale, FrameSink sink, FrameCodec codec,
            UnaryFunction block) {
        state.lastFrameTimeNanos = frameTimeNanos;
        if (block != null) {
            block.invoke(state);
        }
    }
}
