/*
 * Stand-in for WorkManager's after-execution step (Schedulers.registerRescheduling): once a work
 * has run, hands the schedulers on to the real Schedulers.schedule so pending work is scheduled
 * again.
 */
package unnamed;

import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;

import java.util.List;

public final class PostExecutionTask implements Runnable {
    public List schedulers;
    public WorkId workId;
    public WorkProcessor processor;
    public WorkDatabase database;

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        Schedulers.schedule(WorkManagerImpl.getInstance().getConfiguration(), database, schedulers);
    }
}
