/*
 * A function reference to TimeoutRegistration.register with three arguments, which hooks a timeout
 * clause into a selection. A non-positive timeout completes the selection at once; otherwise an
 * action is scheduled to run later.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class SelectRegisterFunction extends FunctionReferenceBase implements ComposableContent {
    public static final SelectRegisterFunction REGISTER_FUNCTION = new SelectRegisterFunction(3, TimeoutRegistration.class, "register", "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TimeoutRegistration registration = (TimeoutRegistration) obj;
        SelectionInstance selection = (SelectionInstance) obj2;
        long j = registration.timeoutMillis;
        qa3 unit = qa3.a;
        // A zero or negative timeout sets the selection's result immediately and schedules
        // nothing.
        if (j <= 0) {
            selection.result = unit;
            return unit;
        }
        TimeoutAction action = new TimeoutAction((byte) 5);
        action.selection = selection;
        action.clause = registration;
        // The fence orders the action's field writes before it is handed to the scheduler.
        VarHandle.storeStoreFence();
        ExecutionContext context = selection.context;
        // The delay support of the selection's own context schedules the action, and the returned
        // handle is stored as the selection's disposable.
        selection.disposable = DelayLookup.delayFor(context).scheduleTimeout(j, action, context);
        return unit;
    }

    public SelectRegisterFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
