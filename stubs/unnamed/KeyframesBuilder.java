/* Stand-in for Compose's KeyframesSpec config: the duration and the value at each time (kept; the
   stand-in runs no animation). */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class KeyframesBuilder {
    public int durationMillis = 300;
    public final List<Keyframe> keyframes = new ArrayList<>();

    public Keyframe at(Object value, int timeMillis) {
        Keyframe keyframe = new Keyframe(value, timeMillis);
        keyframes.add(keyframe);
        return keyframe;
    }

    /** One value at one time, with the easing towards the next. */
    public static class Keyframe {
        public final Object value;
        public final int timeMillis;
        public Object easing = Easings.defaultEasing;

        public Keyframe(Object value, int timeMillis) {
            this.value = value;
            this.timeMillis = timeMillis;
        }
    }
}
