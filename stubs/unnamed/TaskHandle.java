/* A launched coroutine's Job (kotlinx) as the files hold it: it can be cancelled and told what to run
   when it completes. */
package unnamed;

import kotlinx.coroutines.Job;

public class TaskHandle {
    public final Job job;

    public TaskHandle(Job job) {
        this.job = job;
    }

    public void invokeOnCompletion(UnaryFunction handler) {
        job.invokeOnCompletion(cause -> {
            handler.invoke(cause);
            return kotlin.Unit.INSTANCE;
        });
    }

    public void cancel() {
        job.cancel(null);
    }
}
