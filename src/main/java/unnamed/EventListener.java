/*
 * The jobs launched with a pending broadcast result, one per kind. Kind 7 (BusAlertReceiver): runs
 * the bus alert check for the alert id (BusAlertManager.checkAlertWithLock) and then finishes the
 * broadcast, also when the check fails.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

import com.raldevex.lijnctrl.alerts.BusAlertManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Coroutine body, run with a broadcast's pending result, that performs the bus alert check for id
 * and then finishes that result, whether the check returns, resumes with a failure or throws. The
 * label field makes invokeSuspend resumable: the first entry starts the check, and a later entry
 * resumes after the check suspended.
 */
public final class EventListener extends SuspendLambdaBase implements SuspendFunction2 {
    public final Context context;
    public final String id;
    public final BroadcastReceiver.PendingResult pending;
    public final byte kind;
    /**
     * 0 before the check starts and 1 after; it is set before the call so that resumption takes
     * the else branch.
     */
    public int label;

    public EventListener(Context context, String id, BroadcastReceiver.PendingResult pending, Continuation completion, byte kind) {
        super(2, completion);
        this.context = context;
        this.id = id;
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // Copies the captured fields into a fresh instance; value is unused.
        return new EventListener(context, id, pending, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((EventListener) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        try {
            if (label == 0) {
                ResultKt.throwOnFailure(result);
                label = 1;
                Object outcome = BusAlertManager.INSTANCE.checkAlertWithLock(context, id, this);
                // A suspended check returns without finishing, so finishing waits for the
                // resumption.
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
            } else {
                ResultKt.throwOnFailure(result);
            }
            pending.finish();
            return Unit.INSTANCE;
        } catch (Throwable t) {
            // Finishes before rethrowing, so the broadcast is released on failure too.
            pending.finish();
            throw t;
        }
    }
}
