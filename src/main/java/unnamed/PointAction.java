/*
 * Select action of a saved-place card (kind 0): with a saved point (slotH), plans from the device's
 * location to it (PlanFlows, then CompletableFactory.planChecked with the context slotK, launcher
 * slotL, scope slotE, container slotG and state slotF); without one, opens the place search to save
 * it (PickPlaceRoute with saveAs, through the navigator slotI, then planning).
 */
package unnamed;

import android.content.Context;

import com.raldevex.lijnctrl.R;
import com.raldevex.lijnctrl.data.plan.SavedPoint;
import com.raldevex.lijnctrl.ui.nav.PickPlaceRoute;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class PointAction implements Factory {
    public final byte kind;
    public SavedPoint slotH;
    public Settings slotI;
    public PointKind slotJ;
    public Context slotK;
    public MutableState2 slotF;
    public HostHandle slotL;
    public ScopeHandle slotE;
    public AppContainer slotG;

    public PointAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (slotH == null) {
            slotI.navigate(new PickPlaceRoute(false, slotJ.name(), true));
            return Unit.INSTANCE;
        }
        SavedPoint here = new SavedPoint();
        here.name = slotK.getString(R.string.my_location);
        here.isMyLocation = true;
        PlanFlows.INSTANCE.from.setValue(here);
        PlanFlows.INSTANCE.to.setValue(slotH);
        CompletableFactory.planChecked(slotK, (LocationSource) slotL, (CoroutineScope) slotE, slotG, slotF);
        return Unit.INSTANCE;
    }
}
