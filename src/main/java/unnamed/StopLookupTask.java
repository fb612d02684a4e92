/*
 * Callback whose run body is chosen by the type byte, using four untyped slots that the creator
 * fills before use. Type 0 registers a callback. Type 1 restarts an animation when its endpoints
 * change. Type 2 animates a DrawerSheetState and schedules follow-up work on a TaskScope. Any
 * other type opens a GeoPoint2 for the stop held in a state, provided that stop has a usable
 * coordinate.
 */
package unnamed;
import kotlin.Unit;

import com.raldevex.lijnctrl.data.api.ApiStop;
import com.raldevex.lijnctrl.data.api.GeoCoordinate;

import java.lang.invoke.VarHandle;

public final class StopLookupTask implements Factory {
    public final byte type;
    public Object stopState;
    public Object stopName;
    public Object lookup;
    public Object stopHolder;

    public StopLookupTask(byte type) {
        this.type = type;
    }

    @Override
    public final Object run() {
        // type selects which captured callback body runs
        switch (this.type) {
            case 0:
                ((CallbackRegistry) this.stopState).register((Factory) this.stopName, (CallbackOwner) this.lookup, (CallbackKey) this.stopHolder);
                return Unit.INSTANCE;
            case 1: {
                Float newLon = (Float) this.stopState;
                InfiniteAnimationState stopReader = (InfiniteAnimationState) this.stopName;
                Float oldLon = (Float) this.lookup;
                AnimSpec target = (AnimSpec) this.stopHolder;
                // The animation is rebuilt only when the start or end value differs, so running
                // again with the same pair keeps the current animation; for example, 1.0 to 2.0
                // followed by 1.0 to 2.0 does nothing.
                if (!newLon.equals(stopReader.initialValue) || !oldLon.equals(stopReader.targetValue)) {
                    stopReader.initialValue = newLon;
                    stopReader.targetValue = oldLon;
                    stopReader.animation = new TargetAnimation(target, stopReader.typeConverter, newLon, oldLon, null);
                    // Flags the transition for refresh, clears isFinished and sets the animation
                    // to start on the next frame.
                    stopReader.transition.refreshNeeded.setValue(true);
                    stopReader.isFinished = false;
                    stopReader.startOnNextFrame = true;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                DrawerSheetState bottomSheetState = (DrawerSheetState) this.stopState;
                TaskScope scope = (TaskScope) this.lookup;
                ScrollTarget target = (ScrollTarget) this.stopHolder;
                Factory target2 = (Factory) this.stopName;
                // From Expanded, with a PartiallyExpanded anchor present, two jobs are launched
                // side by side, the scroll action and a sheet animation, and nothing waits on
                // either.
                if (bottomSheetState.getCurrentValue() == DrawerSheetValue.Expanded && bottomSheetState.draggableState.getAnchors().positions.containsKey(DrawerSheetValue.PartiallyExpanded)) {
                    CoreUtils.launch(scope, null, null, new SuspendAction(target, null, (byte) 10), 3);
                    CoreUtils.launch(scope, null, null, new SheetAnimation(bottomSheetState, null, (byte) 5), 3);
                    return Unit.INSTANCE;
                }
                // Otherwise a different sheet animation is launched, and target2 runs through the
                // completion callback once that job finishes.
                TaskHandle launch = CoreUtils.launch(scope, null, null, new SheetAnimation(bottomSheetState, null, (byte) 6), 3);
                CompletionCallback afterAnimationCallback = new CompletionCallback((byte) 1);
                afterAnimationCallback.action = target2;
                // Publishes the action field before the callback is handed to the job.
                VarHandle.storeStoreFence();
                launch.invokeOnCompletion(afterAnimationCallback);
                return Unit.INSTANCE;
            }
            default: {
                Settings settings = (Settings) this.stopState;
                String string = (String) this.stopName;
                RequestParams params = (RequestParams) this.lookup;
                ValueState state = (MutableState2) this.stopHolder;
                ApiStop stop = (ApiStop) state.getValue();
                GeoCoordinate coord = stop != null ? stop.coordinates : null;
                // A latitude of exactly 0.0 counts as having no position, so nothing opens.
                if (coord != null && coord.latitude != 0.0d) {
                    ApiStop current;
                    // The state is read a second time for the display name, which may be null.
                    settings.open(new GeoPoint2(string, coord.latitude, coord.longitude, params, (current = (ApiStop) state.getValue()) != null ? current.displayName : null, 32));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
