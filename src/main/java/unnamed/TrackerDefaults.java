/*
 * At class load, sets trackerId to 0 and calls tagFor with StorageNotLowTracker.
 */
package unnamed;

public abstract class TrackerDefaults {
    public static final int trackerId;

    static {
        trackerId = 0;
        WorkerFactoryImpl.tagFor("StorageNotLowTracker");
    }
}
