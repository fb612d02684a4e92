/*
 * Holds one mutable WorkDatabase reference, which stays null until something assigns it.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkDatabaseHolder {
    public WorkDatabase database;
}
