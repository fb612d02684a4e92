/* Stand-in for one animation of Compose's InfiniteTransition: its values, animation and the
   transition's refresh flag. */
package unnamed;

public class InfiniteAnimationState {
    public Object initialValue;
    public Object targetValue;
    public Object typeConverter;
    public TargetAnimation animation;
    public Transition transition = new Transition();
    public boolean isFinished;
    public boolean startOnNextFrame;

    /** The transition the animation belongs to; refreshNeeded asks it to restart its animations. */
    public static class Transition {
        public final MutableState2 refreshNeeded = new MutableState2(Boolean.FALSE);
    }
}
