/*
 * A saved-data update under an obfuscated name. Kind 2 gives the saved record with its plan
 * history replaced by what the action e (a vr0 such as r32) makes of the old one.
 */
package unnamed;

import com.raldevex.lijnctrl.data.saved.SavedData;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class uk0 implements Function1<SavedData, SavedData> {
    public final byte kind;
    public vr0 e;

    public uk0(byte kind) {
        this.kind = kind;
    }

    @Override
    public SavedData invoke(SavedData data) {
        if (kind != 2) {
            throw new IllegalStateException("no saved-data update of kind " + kind);
        }
        return new SavedData(data.stops, data.lines, data.filters, (List) e.invoke(data.history), data.home, data.work, data.seen);
    }
}
