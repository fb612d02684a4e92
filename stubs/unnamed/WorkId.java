/* Stand-in name for WorkManager's work id (androidx.work.impl.model.WorkGenerationalId): a holder of the real one. */
package unnamed;

import androidx.work.impl.model.WorkGenerationalId;

public final class WorkId {
    public final WorkGenerationalId id;

    public WorkId(WorkGenerationalId id) {
        this.id = id;
    }
}
