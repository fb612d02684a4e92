/* Stand-in for an animated float (Animatable<Float>): animate lands on the target at once
   (decision 3), so it never suspends. */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class FloatAnimation {
    public float value;

    public Object animate(float target, Continuation completion) {
        value = target;
        return Unit.INSTANCE;
    }
}
