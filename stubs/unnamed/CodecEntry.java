/* Stand-in name for WorkManager's clock (androidx.work.Clock), as SystemJobInfo holds it. */
package unnamed;

import androidx.work.Clock;

public interface CodecEntry extends Clock {
}
