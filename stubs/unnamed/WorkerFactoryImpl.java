/*
 * Stand-in for WorkManager's logger tags (androidx.work.Logger.tagWithPrefix) under the merged
 * name the files use.
 */
package unnamed;

import androidx.work.Logger;

public class WorkerFactoryImpl {
    protected WorkerFactoryImpl() {
    }

    public static String tagWithPrefix(String tag) {
        return Logger.tagWithPrefix(tag);
    }

    public static String tagFor(String tag) {
        return tagWithPrefix(tag);
    }
}
