/* Clear action of a saved-place card (kind 14): removes the saved home or work (slotG) from the saved
   data of the container (slotF), in the scope (slotE). */
package unnamed;

import com.raldevex.lijnctrl.data.saved.SavedData;

import kotlin.Unit;

public final class ScopedAction implements Factory {
    public final byte kind;
    public ScopeHandle slotE;
    public AppContainer slotF;
    public PointKind slotG;

    public ScopedAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        boolean home = slotG == PointKind.HOME;
        Loads.launch(slotE, null, k -> slotF.clock.d((kotlin.jvm.functions.Function1<SavedData, SavedData>) data ->
                new SavedData(data.stops, data.lines, data.filters, data.history, home ? null : data.home, home ? data.work : null,
                        data.seen), k), r -> Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
