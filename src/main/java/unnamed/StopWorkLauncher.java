/*
 * On each launch callback, packs the schedulers, work id, processor and database into a
 * PostExecutionTask and hands it to the task queue rather than running it inline; the interrupted
 * flag is not used.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class StopWorkLauncher implements ExecutionCallback {
    public TaskQueue executor;

    public List schedulers;

    public WorkProcessor processor;

    public WorkDatabase workDatabase;

    @Override
    public final void launch(WorkId workSpecId, boolean interrupted) {
        TaskQueue queue = executor;
        PostExecutionTask task = new PostExecutionTask();
        task.schedulers = schedulers;
        task.workId = workSpecId;
        task.processor = processor;
        task.database = workDatabase;
        queue.execute(task);
    }
}
