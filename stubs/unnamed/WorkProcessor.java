/* Stand-in name for WorkManager's processor (androidx.work.impl.Processor): a holder of the real one. */
package unnamed;

import androidx.work.impl.Processor;

public final class WorkProcessor {
    public final Processor processor;

    public WorkProcessor(Processor processor) {
        this.processor = processor;
    }
}
