/*
 * Holds a job's component name, codec entry and enabled flag. Loading the class calls
 * tagWithPrefix once and discards the result.
 */
package unnamed;

import android.content.ComponentName;

public final class SystemJobInfo {
    public ComponentName component;

    public CodecEntry jobConfig;
    public boolean isEnabled;

    static {
        WorkerFactoryImpl.tagWithPrefix("SystemJobInfoConverter");
    }
}
