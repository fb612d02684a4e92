/* Stand-in for Compose's Animatable: a value that animations move; here every animation lands on
   its target at once (decision 3). valueState is read in composition, so readers follow it. */
package unnamed;

import kotlin.coroutines.Continuation;

public class AnimatedValue {
    public final Converter converter;
    public final RunState state;
    /** The target value. */
    public final MutableState2 metadata;
    /** Whether a run is going on. */
    public final MutableState2 progress = new MutableState2(Boolean.FALSE);
    public final MutableState2 valueState;

    public AnimatedValue(Object initial, Converter converter, Object visibilityThreshold, int defaults) {
        this.converter = converter;
        this.state = new RunState(converter, initial, null, Long.MIN_VALUE, Long.MIN_VALUE, false);
        this.metadata = new MutableState2(initial);
        this.valueState = new MutableState2(initial);
    }

    public Object getValue() {
        return valueState.getValue();
    }

    public void setCurrent(Object value) {
        state.metadata.setValue(value);
        valueState.setValue(value);
    }

    public Object snapTo(Object target) {
        metadata.setValue(target);
        setCurrent(target);
        return kotlin.Unit.INSTANCE;
    }

    public void endRun() {
        state.active = false;
        progress.setValue(Boolean.FALSE);
    }

    /** Animatable.animateTo: lands on target without suspending and reports a finished run. */
    public static Object animateTo(AnimatedValue value, Object target, Object spec, Continuation completion, int defaults) {
        value.snapTo(target);
        value.endRun();
        return new RunResult(value.state, EndReason.Finished);
    }
}
