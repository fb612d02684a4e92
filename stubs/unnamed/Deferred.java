/* Stand-in for kotlinx's Deferred as the files call it without a coroutine: await gives the value once
   completed, else a failure (kotlin.Result.Failure) saying it is not ready. */
package unnamed;

import kotlin.ResultKt;

public class Deferred {
    public boolean completed;
    public Object value;

    public void complete(Object value) {
        this.value = value;
        completed = true;
    }

    public Object await(Object completion) {
        return completed ? value : ResultKt.createFailure(new IllegalStateException("not completed"));
    }
}
