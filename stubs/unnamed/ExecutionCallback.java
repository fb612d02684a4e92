/* Stand-in for WorkManager's execution listener (androidx.work.impl.ExecutionListener.onExecuted) as the files name it. */
package unnamed;

public interface ExecutionCallback {
    void launch(WorkId workSpecId, boolean needsReschedule);
}
