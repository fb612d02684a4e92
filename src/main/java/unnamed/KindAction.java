/* Edit action of a saved-place card (kind 28): opens the place search to save home or work
   (PickPlaceRoute with saveAs) through the navigator (slotE). */
package unnamed;

import com.raldevex.lijnctrl.ui.nav.PickPlaceRoute;

import kotlin.Unit;

public final class KindAction implements Factory {
    public final byte kind;
    public Settings slotE;
    public PointKind slotF;

    public KindAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        slotE.navigate(new PickPlaceRoute(false, slotF.name(), false));
        return Unit.INSTANCE;
    }
}
