/* Stand-in for Compose's Animation/AnimationSpec as the files pass it: the value it ends on (the
   stand-in lands there at once, decision 3). */
package unnamed;

public class MotionSpec {
    public Object target;
}
