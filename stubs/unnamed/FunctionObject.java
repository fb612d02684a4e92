/*
 * A merged lambda class under the name the files use, by kind: 0 the start policy of the app's
 * state flows (kotlinx's SharingStarted.Eagerly: SharingStarts.DEFAULT); 21 the key under which
 * the activity's saved-state registry keeps its providers' state.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class FunctionObject implements SharingStarted, Factory {
    public final byte kind;

    public FunctionObject(byte kind) {
        this.kind = kind;
    }

    @Override
    public Flow<SharingCommand> command(StateFlow<Integer> subscriptionCount) {
        return SharingStarted.Companion.getEagerly().command(subscriptionCount);
    }

    @Override
    public Object create() {
        if (kind == 21) return "androidx.lifecycle.BundlableSavedStateRegistry.key";
        throw new IllegalStateException("no value for kind " + kind);
    }
}
