/*
 * Receives RenderScript buffer-available callbacks for a controller, pulling the new buffer into
 * the allocation and signalling the controller's deferred.
 */
package unnamed;
import kotlin.Result.Failure;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.renderscript.Allocation;

public final class BufferAvailableCallback implements Allocation.OnBufferAvailableListener {

    public Controller controller;

    @Override
    public final void onBufferAvailable(Allocation allocation) {
        Controller controller = this.controller;
        // After the controller is released, callbacks are ignored and no buffer is received.
        if (!controller.released) {
            allocation.ioReceive();
            Deferred deferred = controller.deferred;
            Object sent = deferred.await(Unit.INSTANCE);
            if (!(sent instanceof Failure)) {
                Unit unit = (Unit)sent;
                return;
            } else {
                // When the direct await reports a failure, the await is repeated inside a
                // suspending block on the default dispatcher.
                AwaitSuspend block = new AwaitSuspend(deferred, (Continuation) null, (byte) 0);
                Object value = Coroutines2.withContext(Dispatchers.DEFAULT, block);
            }
        }
    }
}
