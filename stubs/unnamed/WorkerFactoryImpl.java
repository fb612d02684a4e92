/*
 * Stand-in for WorkManager's logger tags (androidx.work.Logger.tagWithPrefix) under the merged
 * name the files use, merged with the owner DefaultValueSupplier kind 27 hands out (none by default).
 */
package unnamed;

import androidx.work.Logger;

public class WorkerFactoryImpl {
    public static Object defaultOwner;

    protected WorkerFactoryImpl() {
    }

    public static String tagWithPrefix(String tag) {
        return Logger.tagWithPrefix(tag);
    }

    public static String tagFor(String tag) {
        return tagWithPrefix(tag);
    }
}
