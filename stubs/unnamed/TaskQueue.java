/* Stand-in for WorkManager's task executor (androidx.work.impl.utils.taskexecutor.TaskExecutor) as the files name it. */
package unnamed;

import java.util.concurrent.Executor;

public interface TaskQueue extends Executor {
}
